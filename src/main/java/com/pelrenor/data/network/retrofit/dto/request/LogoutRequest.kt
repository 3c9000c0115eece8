/*
 * Gson logout body carrying a required, non-null fpSessionId.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

class LogoutRequest(
    @SerializedName("fpSessionId")
    val fpSessionId: String
)
