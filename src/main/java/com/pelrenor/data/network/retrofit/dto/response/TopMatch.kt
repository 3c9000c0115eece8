/*
 * Gson model for one highlighted match: the Match itself plus display names, logo-presence flags
 * and a StakeElement list, read from snake_case JSON keys.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Because match has no default, Gson builds this class without running its constructor, so missing
 * keys leave these fields null rather than the defaults.
 */
data class TopMatch(
    @SerializedName("match")
    val match: Match,
    @SerializedName("away_logo")
    val awayTeamLogoExist: Boolean? = false,
    @SerializedName("home_logo")
    val homeTeamLogoExist: Boolean? = false,
    @SerializedName("background_logo")
    val tournamentLogoExist: Boolean? = false,
    @SerializedName("tour_name")
    val tournamentName: String? = "",
    @SerializedName("home_team_name")
    val homeTeamName: String? = "",
    @SerializedName("away_team_name")
    val awayTeamName: String? = "",
    @SerializedName("stakes")
    val stakes: List<StakeElement>? = emptyList(),
)
