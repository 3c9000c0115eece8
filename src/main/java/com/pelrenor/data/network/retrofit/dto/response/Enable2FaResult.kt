package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * status is nullable, so callers must handle null separately from false.
 */
data class Enable2FaResult(
    @b_2("status") val status: Boolean?,
)
