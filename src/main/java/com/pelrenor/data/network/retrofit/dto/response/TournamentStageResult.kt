/*
 * Carries a tournament stage's subtitle and description, both read from JSON by Gson.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class TournamentStageResult(
    @SerializedName("subTitle")
    val subTitle: String?,

    @SerializedName("description")
    val description: String?,
) {
    /**
     * String templates print a null field as the text null.
     */
    override fun toString(): String {
        return "TournamentStageResult(subTitle=$subTitle, description=$description)"
    }
}
