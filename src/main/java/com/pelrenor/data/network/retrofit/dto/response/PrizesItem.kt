/*
 * Gson response model pairing an optional prize place with its text.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class PrizesItem(

	@SerializedName("place")
	val place: String?,

	@SerializedName("text")
	val text: String?
)
