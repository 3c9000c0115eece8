/*
 * Holds one stake's coefficient and order id.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key stake_order_id is read into stakeOrderId.
 */
data class Stake(
    @SerializedName("coefficient")
    val coefficient: Double?,
    @SerializedName("stake_order_id")
    val stakeOrderId: Int?,
)
