/*
 * Pairs two millisecond values marking when resend and confirm become available.
 */
package com.pelrenor.data.local.preferences.values

data class TimeLeft(val availableResendFromMillis: Long, val availableConfirmFromMillis: Long)
