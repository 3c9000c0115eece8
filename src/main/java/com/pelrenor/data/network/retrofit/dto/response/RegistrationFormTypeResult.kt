package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * The property name differs from the annotated key formTypeMobile; the value is nullable.
 */
data class RegistrationFormTypeResult(
    @b_2("formTypeMobile") val registrationFormType: Int?,
)
