package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * count is not checked against list.size, and list itself may be null.
 */
data class CancelFreespinResult(
    @field:b_2("list")
    var list: List<Freespin>?,
    @field:b_2("count")
    val count: Int
)
