/*
 * Gson-decoded reply with a single nullable status flag, which is null when the key is absent.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Enable2FaResult(
    @SerializedName("status") val status: Boolean?,
)
