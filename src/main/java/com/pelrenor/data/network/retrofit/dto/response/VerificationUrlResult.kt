/*
 * Wraps the single nullable url field parsed from a verification response.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class VerificationUrlResult(
    @field:SerializedName("url") val url: String?
)
