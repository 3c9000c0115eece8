/*
 * Gson request body for a promo code, sent under the lowercase key "promocode"; fpSessionId is
 * optional and defaults to null.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class SendPromoCodeRequest(
    @field:SerializedName("promocode")
    val promoCode: String,
    @field:SerializedName("fpSessionId")
    val fpSessionId: String? = null
)
