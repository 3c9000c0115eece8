/*
 * Gson fills these bonus progress figures from JSON keys of the same names; every field is a
 * nullable var, and unlike the classes beside it this one is not a WebSocketEvent.
 */
package com.pelrenor.data.network.websocket.dto

import com.google.gson.annotations.SerializedName

data class CasinoBonus(
    @SerializedName("balance")
    var balance: Double? = null,
    @SerializedName("exist")
    var exist: Boolean? = null,
    @SerializedName("progressPercent")
    var progressPercent: Double? = null,
    @SerializedName("progressSum")
    var progressSum: Double? = null,
    @SerializedName("sumToPlay")
    var sumToPlay: Double? = null
)
