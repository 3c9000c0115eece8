/*
 * Carries the Gson-parsed result of a verification check: availability, decline details, status
 * codes, timing and a tax identifier flag.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so callers must handle any field missing from the response.
 */
data class VerificationCheckResult(
    @field:SerializedName("available") val available: Boolean?,
    @field:SerializedName("declineReasons") val declineReasons: List<String>?,
    @field:SerializedName("declineStatusCode") val declineStatusCode: Int?,
    @field:SerializedName("accountVerificationStatus") val accountVerificationStatus: Int?,
    @field:SerializedName("lastUpdate") val lastUpdate: String?,
    @field:SerializedName("nextTryAfter") val nextTryAfter: Double?,
    @field:SerializedName("taxIdChecked") val taxIdChecked: Boolean?
)
