package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Every field is nullable, including both lists, so callers must handle each being absent.
 */
data class PromoDetailsItem(

	@b_2("buttonsArray")
	val buttons: List<PromoButton>?,

	@b_2("contentArray")
	val contentArray: List<PromoRule>?,

	@b_2("description")
	val description: String?,

	@b_2("img")
	val img: String?,

	@b_2("name")
	val name: String?,

	@b_2("promo")
	val promo: String?,

	@b_2("isNew")
	val isNew: Boolean?,

	@b_2("endDate")
	val endDate: Long?
)
