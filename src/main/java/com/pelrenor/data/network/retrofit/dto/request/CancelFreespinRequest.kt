/*
 * Gson writes the Kotlin property id under the JSON key freespinId.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class CancelFreespinRequest(
    @SerializedName("freespinId")
    val id: Int
)
