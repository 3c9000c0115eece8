/*
 * Gson reads the freebetEnable flag of a freebet toggle reply here.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class ToggleFreebetReponse(
    @SerializedName("freebetEnable")
    val freebetEnable: Boolean
)
