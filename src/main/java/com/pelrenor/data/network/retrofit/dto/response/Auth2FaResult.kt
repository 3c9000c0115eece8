/*
 * Gson-mapped reply holding one nullable status flag from the JSON status key.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Auth2FaResult(
    @SerializedName("status")
    val status: Boolean?,
)
