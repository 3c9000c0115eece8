/*
 * Registration body keyed by phone, where password may stay null. The other constructor arguments
 * pass straight to RegistrationRequest, and Gson serializes the inherited fields together with
 * phone.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

class PhoneRegistrationRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("password") val password: String? = null,
    subscribeToPromo: Boolean,
    fcmToken: String,
    screenSize: String,
    currency: String,
    bonusChoice: String,
    project: String,
) : RegistrationRequest(subscribeToPromo, fcmToken, screenSize, currency, bonusChoice, project)
