package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2
import java.util.UUID

/**
 * Every server field is nullable and may be absent. uniqueId is filled with a fresh random UUID
 * per construction, so two Bonus objects with identical fields compare unequal; copy() keeps it.
 */
data class Bonus(
    @field:b_2("id") val id: Int?,
    @field:b_2("amount") val amount: Double?,
    @field:b_2("currency") val currency: String?,
    @field:b_2("name") val name: String?,
    @field:b_2("type") val type: String?,
    @field:b_2("wager") val wager: Double?,
    @field:b_2("dateEndUnix") val dateEndUnix: Long?,
    @field:b_2("dateFromUnix") val dateFromUnix: Long?,
    @field:b_2("progressSum") val progressSum: Double?,
    @field:b_2("sumToPlay") val sumToPlay: Double?,
    @field:b_2("cashOut") val cashOut: Double?,
    @field:b_2("isFreebet") val isFreebet: Boolean?,
    @field:b_2("frozen") val frozen: Boolean?,
    @field:b_2("progress") val progress: Double?,
    @field:b_2("isActive") val isActive: Boolean?,
    @field:b_2("leftToPlaySum") val leftToPlaySum: Double?,
    @field:b_2("project")val project: String?,
    val uniqueId: String = UUID.randomUUID().toString()
)
