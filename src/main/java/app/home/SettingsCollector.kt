/*
 * Builds the toolbar state from orientation, network status, profile, navigation, readiness,
 * loading, geo restriction, login, phone codes and three balance display settings.
 * combineTransform emits nothing until every one of the twelve flows has emitted once. After that
 * it recomputes the state on each new value from any of them. Collection suspends for as long as
 * the sources keep emitting.
 */
package app.home

import app.integration.StateEmitter
import com.pelrenor.data.local.preferences.values.BalanceTooltipState
import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map

class SettingsCollector(private val viewModel: MainScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.collect()

    suspend fun CoroutineScope.collect() {
        // The tooltip flag is true only when the stored number equals VISIBLE's ordinal. The
        // balance type is the ToolbarTypeOfBalance entry at the stored index, so a stored 0 gives
        // the first entry and an index out of range throws.
        val session = viewModel.getService()

        // The twelve flows are combined in StateEmitter's order; each result is cast to
        // MainScreenViewState by kind 1.
        combineTransform(
            listOf<Flow<Any?>>(
                viewModel.orientation,
                viewModel.networkStatusHelper.statusFlow,
                session.dataStoreHelper.profile,
                viewModel.pendingNavigation,
                viewModel.getStateHolder().isReady,
                viewModel.loading,
                session.dataStoreHelper.geoPartialRestricted,
                viewModel.login,
                viewModel.phoneCodes,
                session.dataStoreHelper.showBalanceInToolbar,
                session.dataStoreHelper.balanceInfoTooltipState.map { it == BalanceTooltipState.VISIBLE.ordinal.toLong() },
                session.dataStoreHelper.toolbarBalanceType.map { ToolbarTypeOfBalance.entries[it.toInt()] }
            ),
            StateEmitter.emitMainScreenState
        ).collect(EventCollector(viewModel, 1))
    }
}
