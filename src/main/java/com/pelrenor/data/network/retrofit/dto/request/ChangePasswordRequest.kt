package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * Not a data class, so instances compare by reference, not by content.
 */
class ChangePasswordRequest(
    @b_2("oldPassword")
    val currentPassword: String,

    @b_2("newPassword")
    val newPassword: String,

    @b_2("newPassword2")
    val newPasswordConfirm: String,

)
