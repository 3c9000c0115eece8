/*
 * Request body carrying one bonus id, which Gson writes under the key sportBonusID.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class ActivateBonusRequest(
    @SerializedName("sportBonusID")
    val sportBonusID: Int
)
