package app.home

import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance
import H4.ImmutableList

/**
 * Equality covers all eight fields, so a state flow holding this skips equal updates.
 */
data class ToolbarViewState(
    val orientation: EntityMarketingEntity,
    val loading: Boolean,
    val openAuthModal: Boolean,
    val loginErrorMessage: String,
    val phoneCodes: ImmutableList<*>,
    val showBalanceInToolbar: Boolean,
    val showBalanceTooltip: Boolean,
    val toolbarTypeOfBalance: ToolbarTypeOfBalance
)
