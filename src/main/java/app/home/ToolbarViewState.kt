/*
 * Immutable snapshot of the toolbar's display state. The view model seeds it in portrait, not
 * loading, with balance hidden and the CASINO balance type.
 */
package app.home

import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance

data class ToolbarViewState(
    val orientation: ScreenOrientation,
    val loading: Boolean,
    val openAuthModal: Boolean,
    val loginErrorMessage: String,
    val phoneCodes: List<*>,
    val showBalanceInToolbar: Boolean,
    val showBalanceTooltip: Boolean,
    val toolbarTypeOfBalance: ToolbarTypeOfBalance
)
