/*
 * Enumerates four time units, from days down to seconds.
 */
package com.pelrenor.uikit.views.time

enum class TimeUnit {
    DAYS, HOURS, MINUTES, SECONDS;
}
