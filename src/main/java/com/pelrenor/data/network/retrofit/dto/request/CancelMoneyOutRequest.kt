/*
 * With no SerializedName, Gson uses the property names id and type as keys.
 */
package com.pelrenor.data.network.retrofit.dto.request

data class CancelMoneyOutRequest(val id: Int, val type: String)
