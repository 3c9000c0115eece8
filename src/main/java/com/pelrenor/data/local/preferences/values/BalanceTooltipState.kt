/*
 * Three named states that a balance tooltip's visibility can take.
 */
package com.pelrenor.data.local.preferences.values

enum class BalanceTooltipState { SHOWED_ONCE, VISIBLE, HIDDEN }
