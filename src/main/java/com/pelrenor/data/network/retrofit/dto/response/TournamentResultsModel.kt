package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Every field is nullable, so callers must null-check paging numbers and lists; a missing list is
 * not the same as an empty one.
 */
data class TournamentResultsModel(
    @b_2("currentLimit")
    val currentLimit: Int?,
    @b_2("currentPage")
    val currentPage: Int?,
    @b_2("isPlayerWin")
    val isPlayerWin: Boolean?,
    @b_2("pageSize")
    val pageSize: Int?,
    @b_2("totalItems")
    val totalItems: Int?,
    @b_2("totalPages")
    val totalPages: Int?,
    @b_2("playerResult")
    val playerResult: ResultModel?,
    @b_2("resultListAfter")
    val resultListAfter: List<ResultModel>?,
    @b_2("resultListBefore")
    val resultListBefore: List<ResultModel>?,
    @b_2("resultsList")
    val resultsList: List<ResultModel>?
)
