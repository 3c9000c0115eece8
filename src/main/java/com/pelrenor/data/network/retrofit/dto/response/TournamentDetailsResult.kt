/*
 * Gson model for one tournament's details: time span, titles, images, participation flags and its
 * list of StageModel stages.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so any key missing from the JSON arrives as null.
 * timeStart and timeEnd are kept as raw Long values, and championshipType and status as raw Int
 * codes, with no conversion done here.
 */
data class TournamentDetailsResult(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("timeStart")
    val timeStart: Long?,
    @SerializedName("timeEnd")
    val timeEnd: Long?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("prizeFundVar")
    val prizeFundVar: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("participButtonName")
    val participButtonName: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("webpImage")
    val webpImage: String?,
    @SerializedName("isParticipation")
    val isParticipation: Boolean?,
    @SerializedName("project")
    val project: String?,
    @SerializedName("showParticipateBtn")
    val showParticipateBtn: Boolean?,
    @SerializedName("championshipType")
    val championshipType: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("activeStageId")
    val activeStageId: Long?,
    @SerializedName("isOnlyOneStage")
    val isOnlyOneStage: Boolean?,
    @SerializedName("stages")
    val stages: List<StageModel>?,
)
