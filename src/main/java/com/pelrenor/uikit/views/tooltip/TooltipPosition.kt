/*
 * The two placement options for a tooltip relative to its view.
 */
package com.pelrenor.uikit.views.tooltip

enum class TooltipPosition {
    ABOVE_THE_VIEW,
    UNDER_THE_VIEW
}
