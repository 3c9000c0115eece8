package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Every server field is nullable and may be absent. uniqueId is filled with a fresh random UUID
 * per construction, so two Bonus objects with identical fields compare unequal; copy() keeps it.
 */
data class Bonus(
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("amount") val amount: Double?,
    @field:SerializedName("currency") val currency: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("wager") val wager: Double?,
    @field:SerializedName("dateEndUnix") val dateEndUnix: Long?,
    @field:SerializedName("dateFromUnix") val dateFromUnix: Long?,
    @field:SerializedName("progressSum") val progressSum: Double?,
    @field:SerializedName("sumToPlay") val sumToPlay: Double?,
    @field:SerializedName("cashOut") val cashOut: Double?,
    @field:SerializedName("isFreebet") val isFreebet: Boolean?,
    @field:SerializedName("frozen") val frozen: Boolean?,
    @field:SerializedName("progress") val progress: Double?,
    @field:SerializedName("isActive") val isActive: Boolean?,
    @field:SerializedName("leftToPlaySum") val leftToPlaySum: Double?,
    @field:SerializedName("project")val project: String?,
    val uniqueId: String = UUID.randomUUID().toString()
)
