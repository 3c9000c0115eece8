package com.pelrenor.data.network.retrofit.dto.response

import serialization.SerialKey

/**
 * Every field is nullable with no default, so callers must handle null for each, including
 * declineReasons.
 */
data class VerificationCheckResult(
    @field:SerialKey("available") val available: Boolean?,
    @field:SerialKey("declineReasons") val declineReasons: List<String>?,
    @field:SerialKey("declineStatusCode") val declineStatusCode: Int?,
    @field:SerialKey("accountVerificationStatus") val accountVerificationStatus: Int?,
    @field:SerialKey("lastUpdate") val lastUpdate: String?,
    @field:SerialKey("nextTryAfter") val nextTryAfter: Double?,
    @field:SerialKey("taxIdChecked") val taxIdChecked: Boolean?
)
