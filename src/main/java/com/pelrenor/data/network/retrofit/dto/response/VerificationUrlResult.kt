package com.pelrenor.data.network.retrofit.dto.response

import serialization.SerialKey

/**
 * url is nullable, so callers must check it before use.
 */
data class VerificationUrlResult(
    @field:SerialKey("url") val url: String?
)
