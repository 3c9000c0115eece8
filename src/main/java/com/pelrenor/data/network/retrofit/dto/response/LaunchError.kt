/*
 * Pairs a numeric error code with its message text, each read from JSON.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class LaunchError(
    @SerializedName("code")
    val code: Int,

    @SerializedName("msg")
    val msg: String
)
