/*
 * Gson body for one page of operation history. It is filtered by status, type and a timeFrom to
 * timeTo range, and every field is required.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class OperationHistoryRequest(
    @SerializedName("page") val page: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("timeFrom") val timeFrom: Long,
    @SerializedName("timeTo") val timeTo: Long,
    @SerializedName("type") val type: String,
)
