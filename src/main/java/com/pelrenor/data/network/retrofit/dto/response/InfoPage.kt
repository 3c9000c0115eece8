/*
 * Describes one information page entry; every field is nullable, so a JSON key left out becomes
 * null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class InfoPage(
    @SerializedName("page")
    val page: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("link")
    val link: String?,
)
