/*
 * Gson wrapper whose matches array holds the TopMatch entries.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class TopMatchesResponse(
    @SerializedName("matches")
    val matches: List<TopMatch>,
)
