/*
 * Carries a nullable list of Freespin with a separate count that nothing here ties to its size.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class CancelFreespinResult(
    @field:SerializedName("list")
    var list: List<Freespin>?,
    @field:SerializedName("count")
    val count: Int
)
