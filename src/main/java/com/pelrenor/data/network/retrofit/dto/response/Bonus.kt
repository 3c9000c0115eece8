/*
 * Holds one bonus as parsed by Gson; every server field is nullable with a null default, so absent
 * JSON keys simply stay null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * With all parameters defaulted, Kotlin emits a no-argument constructor that Gson can use, so
 * uniqueId gets a fresh random UUID per instance unless the JSON has a uniqueId key, and equals
 * then differs between otherwise identical bonuses.
 */
data class Bonus(
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("amount") val amount: Double? = null,
    @field:SerializedName("currency") val currency: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("wager") val wager: Double? = null,
    @field:SerializedName("dateEndUnix") val dateEndUnix: Long? = null,
    @field:SerializedName("dateFromUnix") val dateFromUnix: Long? = null,
    @field:SerializedName("progressSum") val progressSum: Double? = null,
    @field:SerializedName("sumToPlay") val sumToPlay: Double? = null,
    @field:SerializedName("cashOut") val cashOut: Double? = null,
    @field:SerializedName("isFreebet") val isFreebet: Boolean? = null,
    @field:SerializedName("frozen") val frozen: Boolean? = null,
    @field:SerializedName("progress") val progress: Double? = null,
    @field:SerializedName("isActive") val isActive: Boolean? = null,
    @field:SerializedName("leftToPlaySum") val leftToPlaySum: Double? = null,
    @field:SerializedName("project")val project: String? = null,
    val uniqueId: String = UUID.randomUUID().toString()
)
