package com.pelrenor.uikit.views.topbar.main.content

/**
 * This enum class represents different types of balance states in the toolbar.
 * The `value` property holds the string key of each balance type.
 *
 * Example usage:
 * ```
 * val status = ToolbarBalanceStatus.REAL
 * println("Current balance status: ${status.name}")
 * ```
 */
enum class ToolbarBalanceStatus(val value: String) {
    /**
     * Matching by string key must compare value, which is lowercase, not the uppercase constant
     * name.
     */
    REAL("real"),
    BONUS("bonus"),
    FREEBET("freebet")
}
