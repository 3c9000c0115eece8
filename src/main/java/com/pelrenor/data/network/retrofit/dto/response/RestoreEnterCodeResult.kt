package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * hash is the only non-nullable field here; as a plain class it has identity equality.
 */
class RestoreEnterCodeResult(
    @b_2("hash") val hash: String
)
