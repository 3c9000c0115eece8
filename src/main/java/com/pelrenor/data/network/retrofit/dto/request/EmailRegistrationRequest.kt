/*
 * Registration body for email sign-up: email and password are serialized here, and the remaining
 * constructor arguments go unchanged to RegistrationRequest.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

class EmailRegistrationRequest(
    @SerializedName("email")
    val email: String,

    @SerializedName("password")
    val password: String,

    subscribeToPromo: Boolean,
    fcmToken: String,
    screenSize: String,
    currency: String,
    bonusChoice: String,
    project: String
) : RegistrationRequest(
    subscribeToPromo = subscribeToPromo,
    fcmToken = fcmToken,
    screenSize = screenSize,
    currency = currency,
    bonusChoice = bonusChoice,
    project = project,
)
