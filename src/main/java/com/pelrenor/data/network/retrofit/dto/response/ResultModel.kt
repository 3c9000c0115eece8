package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * The playerID key keeps a capital ID, unlike playerId in RestoreByPhoneResult.
 */
data class ResultModel(
    @b_2("place") val place: Int?,
    @b_2("playerID") val playerID: Long?,
    @b_2("points") val points: Long?,
    @b_2("prize") val prize: String?
)
