/*
 * Gson parses one page of the operation history into this response, along with the current page
 * number and the page count.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class OperationHistoryResponse(
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("operations") val operations: List<Operation>,
    @SerializedName("pagesCount") val pagesCount: Int
)
