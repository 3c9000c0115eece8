/*
 * Wraps the list of information pages, and the list itself may be null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class InfoPagesResponse(
    @SerializedName("pages")
    val pages: List<InfoPage>?,
)
