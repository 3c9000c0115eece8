/*
 * Gson request body with a single subscribe flag, sent under the key "subscribe".
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class ToggleRequest(
    @field:SerializedName("subscribe")
    val subscribe: Boolean
)
