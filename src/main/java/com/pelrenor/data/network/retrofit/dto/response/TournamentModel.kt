/*
 * Describes one tournament as Gson reads it from JSON; every field is nullable, so a missing key
 * becomes null instead of failing.
 */
package com.pelrenor.data.network.retrofit.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TournamentModel(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("timeStart")
    val timeStart: Long?,
    @SerializedName("timeEnd")
    val timeEnd: Long?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("prizeFundVar")
    val prizeFund: String?,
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
    @SerializedName("showParticipateBtn")
    val showParticipateBtn: Boolean?,
    @SerializedName("project")
    val project: String?,
    @SerializedName("championshipType")
    val championshipType: Int?,
    @SerializedName("status")
    val status: Int?
) : Parcelable
