/*
 * Pairs a nullable, reassignable list of Freespin entries with an Int count.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Freespins(
    @SerializedName("list") var list: List<Freespin>?,
    @SerializedName("count") val count: Int,
)
