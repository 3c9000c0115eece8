/*
 * Holds a timer value as day, hour, minute and second counts, with seconds defaulting to zero.
 */
package com.pelrenor.uikit.views.time

data class TimerBigData(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int = 0
)
