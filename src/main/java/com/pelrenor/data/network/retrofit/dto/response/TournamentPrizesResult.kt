/*
 * Wraps a response's prize list, which is null when the JSON key is absent.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class TournamentPrizesResult(
    @SerializedName("prizeList")
    val prizeList: List<PrizesItem>?
)
