package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Both fields are nullable, so callers must handle a null place or text.
 */
data class PrizesItem(

	@b_2("place")
	val place: String?,

	@b_2("text")
	val text: String?
)
