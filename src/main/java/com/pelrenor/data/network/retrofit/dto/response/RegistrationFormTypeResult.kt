/*
 * Gson reads the JSON key formTypeMobile into registrationFormType, which stays null when absent.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class RegistrationFormTypeResult(
    @SerializedName("formTypeMobile") val registrationFormType: Int?,
)
