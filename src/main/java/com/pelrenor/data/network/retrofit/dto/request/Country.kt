/*
 * Gson model of one country; every field is nullable, so a missing JSON key yields null.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("code")
    val code: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("flag")
    val flag: String?,

)
