package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * showSnackBar reads the showToast key and is nullable, so callers must handle null.
 */
data class SendPromoCodeResult(
    @b_2("msg") val msg: String?,
    @b_2("showToast") val showSnackBar: Boolean?,
)
