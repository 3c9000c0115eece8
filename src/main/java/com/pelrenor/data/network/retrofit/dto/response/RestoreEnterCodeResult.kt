/*
 * Gson reads the JSON key hash into the single non-nullable hash field.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

class RestoreEnterCodeResult(
    @SerializedName("hash") val hash: String
)
