package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * Only email and password are declared here. The other parameters pass straight to
 * RegistrationRequest.
 */
class EmailRegistrationRequest(
    @b_2("email")
    val email: String,

    @b_2("password")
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
