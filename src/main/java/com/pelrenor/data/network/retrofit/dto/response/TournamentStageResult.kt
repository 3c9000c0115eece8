package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Either text may be null, so a stage can lack both.
 */
data class TournamentStageResult(
    @b_2("subTitle")
    val subTitle: String?,

    @b_2("description")
    val description: String?,
) {
    override fun toString(): String {
        return "TournamentStageResult(subTitle=$subTitle, description=$description)"
    }
}
