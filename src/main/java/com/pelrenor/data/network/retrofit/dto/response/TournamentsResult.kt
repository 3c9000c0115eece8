package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Unlike the sibling responses, these fields are non-null and reassignable after construction.
 */
data class TournamentsResult(
    @b_2("championships")
    var championships: List<TournamentModel>,

    @b_2("total")
    var total: Int,
)
