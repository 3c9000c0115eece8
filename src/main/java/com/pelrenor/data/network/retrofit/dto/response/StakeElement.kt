/*
 * Pairs a nested Stake with its name, read from the stake_name key.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class StakeElement(
    @SerializedName("stake")
    val stake: Stake?,
    @SerializedName("stake_name")
    val stakeName: String?,
)
