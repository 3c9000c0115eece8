/*
 * Holds the day, hour, minute and second texts for a timer; seconds default to empty.
 */
package com.pelrenor.uikit.views.time

data class TimerTexts(
    val daysText: String,
    val hoursText: String,
    val minutesText: String,
    val secondsText: String = ""
)
