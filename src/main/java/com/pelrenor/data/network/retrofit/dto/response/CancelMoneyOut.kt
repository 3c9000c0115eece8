/*
 * Holds a message and status; without SerializedName, Gson matches these property names directly.
 */
package com.pelrenor.data.network.retrofit.dto.response

data class CancelMoneyOut(
    val message: String,
    val status: Int
)
