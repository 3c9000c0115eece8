package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Only match is non-nullable; every other field keeps a nullable type, so callers must handle null
 * despite the defaults.
 */
data class TopMatch(
    @b_2("match")
    val match: Match,
    @b_2("away_logo")
    val awayTeamLogoExist: Boolean? = false,
    @b_2("home_logo")
    val homeTeamLogoExist: Boolean? = false,
    @b_2("background_logo")
    val tournamentLogoExist: Boolean? = false,
    @b_2("tour_name")
    val tournamentName: String? = "",
    @b_2("home_team_name")
    val homeTeamName: String? = "",
    @b_2("away_team_name")
    val awayTeamName: String? = "",
    @b_2("stakes")
    val stakes: List<StakeElement>? = emptyList(),
)
