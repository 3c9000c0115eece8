package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * password defaults to null. The other six values pass unchanged to RegistrationRequest.
 */
class PhoneRegistrationRequest(
    @b_2("phone") val phone: String,
    @b_2("password") val password: String? = null,
    subscribeToPromo: Boolean,
    fcmToken: String,
    screenSize: String,
    currency: String,
    bonusChoice: String,
    project: String,
) : RegistrationRequest(subscribeToPromo, fcmToken, screenSize, currency, bonusChoice, project)
