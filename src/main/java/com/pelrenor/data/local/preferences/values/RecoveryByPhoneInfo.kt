/*
 * Data class holding a player id, phone value and two timestamps, compared by value.
 */
package com.pelrenor.data.local.preferences.values

import com.pelrenor.uikit.views.textfield.phone.PhoneValue

data class RecoveryByPhoneInfo(
    val playerId: Long,
    val phoneValue: PhoneValue,
    val timestampResend: Long,
    val timestampSmsEnd: Long
)
