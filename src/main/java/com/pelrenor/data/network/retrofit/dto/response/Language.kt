/*
 * Describes one language from the server, with its short and full codes, a flag image URL, a
 * numeric id and a display name.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("code")
    val code: String,

    @SerializedName("flagUrl")
    val flagUrl: String,

    @SerializedName("fullCode")
    val fullCode: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String
)
