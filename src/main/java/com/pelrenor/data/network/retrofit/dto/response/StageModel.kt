/*
 * Describes one stage parsed from JSON, with an id, name, integer status code, start and end
 * times, and a prize fund value.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class StageModel(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("stageName")
    val stageName: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("timeStart")
    val timeStart: Long?,
    @SerializedName("timeEnd")
    val timeEnd: Long?,
    @SerializedName("prizeFundVariable")
    val prizeFundVariable: String?,
)
