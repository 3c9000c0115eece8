/*
 * Gson-mapped banner entry with a picture, a link, an optional button and its target, nested game
 * info and a project tag.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any key that the JSON leaves out.
 */
data class BannerItem(
    @SerializedName("id") val id: Long?,
    @SerializedName("isBirthday") val isBirthday: Boolean?,
    @SerializedName("picture") val picture: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("buttonAction") val buttonAction: String?,
    @SerializedName("buttonUrl") val buttonUrl: String?,
    @SerializedName("buttonTargetID") val buttonTargetID: Long?,
    @SerializedName("gameInfo") val gameInfo: GameInfo?,
    @SerializedName("project") val project: String?
)
