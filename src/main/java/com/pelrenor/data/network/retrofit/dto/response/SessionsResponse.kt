/*
 * Wraps one page of a session list with the page count and current page, plus a separate
 * currentSession entry.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key currPage is read into currentPage here.
 */
data class SessionsResponse(
    @SerializedName("pagesCount")
    val pagesCount: Int?,
    @SerializedName("currPage")
    val currentPage: Int?,
    @SerializedName("currentSession")
    val currentSession: Session?,
    @SerializedName("sessions")
    val sessions: List<Session>?,
)
