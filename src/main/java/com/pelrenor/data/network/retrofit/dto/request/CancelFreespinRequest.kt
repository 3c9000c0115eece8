package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * The property named id is sent under the key "freespinId".
 */
data class CancelFreespinRequest(
    @b_2("freespinId")
    val id: Int
)
