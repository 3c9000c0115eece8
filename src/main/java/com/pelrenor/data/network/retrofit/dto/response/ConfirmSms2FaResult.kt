package com.pelrenor.data.network.retrofit.dto.response

import serialization.SerialKey

/**
 * status is a nullable Boolean, so null is a third outcome beside true and false.
 */
data class ConfirmSms2FaResult(
    @SerialKey("status")
    val status: Boolean?
)
