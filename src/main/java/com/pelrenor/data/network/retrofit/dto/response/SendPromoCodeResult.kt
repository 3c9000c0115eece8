/*
 * Gson reads the JSON key showToast into showSnackBar and msg into msg, and both may be null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class SendPromoCodeResult(
    @SerializedName("msg") val msg: String?,
    @SerializedName("showToast") val showSnackBar: Boolean?,
)
