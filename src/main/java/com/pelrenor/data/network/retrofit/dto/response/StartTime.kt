/*
 * Wraps a start time given as a single seconds count.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class StartTime(
    @SerializedName("seconds")
    val seconds: Long?,
)
