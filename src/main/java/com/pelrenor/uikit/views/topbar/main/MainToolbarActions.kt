/*
 * Groups the main toolbar's event callbacks into one value; every callback defaults to a no-op, so
 * callers supply only the handlers they need.
 */
package com.pelrenor.uikit.views.topbar.main

data class MainToolbarActions(
    val onLoginPopupClosed: () -> Unit = {},
    val switchShowBalance: () -> Unit = {},
    val authorize: (String, String) -> Unit = { _, _ -> },
    val logFamEvent: (MainToolbarFAMEvent) -> Unit = {},
    val onLogoClick: () -> Unit = {},
    val onInfoTooltipDismiss: () -> Unit = {},
    val onLoginPopupVisibilityChanged: (Boolean) -> Unit = {}
)
