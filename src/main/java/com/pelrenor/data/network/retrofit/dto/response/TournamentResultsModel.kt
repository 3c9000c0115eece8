/*
 * Holds one page of tournament results parsed by Gson from JSON: paging counters and totals, a win
 * flag, the player's own result, and separate before and after lists alongside the main results
 * list.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * failing the parse.
 */
data class TournamentResultsModel(
    @SerializedName("currentLimit")
    val currentLimit: Int?,
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("isPlayerWin")
    val isPlayerWin: Boolean?,
    @SerializedName("pageSize")
    val pageSize: Int?,
    @SerializedName("totalItems")
    val totalItems: Int?,
    @SerializedName("totalPages")
    val totalPages: Int?,
    @SerializedName("playerResult")
    val playerResult: ResultModel?,
    @SerializedName("resultListAfter")
    val resultListAfter: List<ResultModel>?,
    @SerializedName("resultListBefore")
    val resultListBefore: List<ResultModel>?,
    @SerializedName("resultsList")
    val resultsList: List<ResultModel>?
)
