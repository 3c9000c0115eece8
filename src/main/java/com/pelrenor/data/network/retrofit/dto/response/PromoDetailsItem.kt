/*
 * Gson response model for a promo's detail view, with buttons, content rules, text, image, a new
 * flag and an end date; every field is nullable, so a missing JSON key becomes null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class PromoDetailsItem(

	@SerializedName("buttonsArray")
	val buttons: List<PromoButton>?,

	@SerializedName("contentArray")
	val contentArray: List<PromoRule>?,

	@SerializedName("description")
	val description: String?,

	@SerializedName("img")
	val img: String?,

	@SerializedName("name")
	val name: String?,

	@SerializedName("promo")
	val promo: String?,

	@SerializedName("isNew")
	val isNew: Boolean?,

	@SerializedName("endDate")
	val endDate: Long?
)
