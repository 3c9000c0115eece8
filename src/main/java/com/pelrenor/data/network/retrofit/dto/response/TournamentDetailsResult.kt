package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Every field is nullable and has no default, so all nineteen must be passed when constructing one
 * and each null-checked on use; nothing here ties activeStageId to an entry in stages.
 */
data class TournamentDetailsResult(
    @b_2("id")
    val id: Long?,
    @b_2("timeStart")
    val timeStart: Long?,
    @b_2("timeEnd")
    val timeEnd: Long?,
    @b_2("url")
    val url: String?,
    @b_2("prizeFundVar")
    val prizeFundVar: String?,
    @b_2("title")
    val title: String?,
    @b_2("participButtonName")
    val participButtonName: String?,
    @b_2("image")
    val image: String?,
    @b_2("webpImage")
    val webpImage: String?,
    @b_2("isParticipation")
    val isParticipation: Boolean?,
    @b_2("project")
    val project: String?,
    @b_2("showParticipateBtn")
    val showParticipateBtn: Boolean?,
    @b_2("championshipType")
    val championshipType: Int?,
    @b_2("status")
    val status: Int?,
    @b_2("subTitle")
    val subTitle: String?,
    @b_2("shortDescription")
    val shortDescription: String?,
    @b_2("activeStageId")
    val activeStageId: Long?,
    @b_2("isOnlyOneStage")
    val isOnlyOneStage: Boolean?,
    @b_2("stages")
    val stages: List<StageModel>?,
)
