/*
 * Names two timer calculation modes, SECONDS and MILLIS, without further behaviour.
 */
package com.pelrenor.uikit.views.time

enum class TimerCalculationType {
    SECONDS, MILLIS
}
