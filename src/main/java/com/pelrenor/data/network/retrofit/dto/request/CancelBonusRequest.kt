/*
 * Gson-serialised body naming a bonus by project and id, with two flags sent as JSON booleans
 * under matching keys.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class CancelBonusRequest(
    @SerializedName("bonusProject")
    val bonusProject: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("returnActive")
    val returnActive: Boolean,
    @SerializedName("isFreebet")
    val isFreebet: Boolean
)
