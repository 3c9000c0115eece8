/*
 * Gson request body pairing a search name with a section name, both sent under JSON keys identical
 * to the property names.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class SearchRequest(
    @field:SerializedName("searchName")
    val searchName: String,
    @field:SerializedName("sectionName")
    val sectionName: String

)
