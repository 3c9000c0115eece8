/*
 * View model for a bespoke widget. A collector merges bespokeUrl, loadingState and widgetType into
 * viewState, and refresh starts a loader chosen by the current tab. Refresh runs once at init and
 * is also registered with runAfterFirstValue and observeAuth.
 */
package app.bespoke

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.LogHolder

class WidgetViewModel(initWidget: Tab) : BaseViewModel() {
    val viewState = MutableStateFlow(BeSpokeViewState(false, null, null))
    val bespokeUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    val widgetType: MutableStateFlow<Tab> = MutableStateFlow(initWidget)
    val widgetTypeFlow: StateFlow<BeSpokeViewState> = viewState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.Default, block = WidgetFlowCollector(this))
        runAfterFirstValue(RefreshWidgetAction(this, 0))
        observeAuth(RefreshWidgetAction(this, 1))
        refresh()
    }

    fun refresh() {
        val value = widgetType.value
        // The listed tabs load their URL through BespokeUrlLoader on the default dispatcher, while
        // any other tab that is not TopMatches starts nothing.
        if (value == ESportsTab.INSTANCE || value == BetHistoryTab.INSTANCE || value == LiveSportsTab.INSTANCE || value == UpcomingTab.INSTANCE || value == TopSportTab.INSTANCE || value == Euro2024Tab.INSTANCE) {
            viewModelScope.launch(Dispatchers.Default, block = BespokeUrlLoader(this))
            return
        }
        if (value is TopMatches) {
            val topMatches = widgetType.value as TopMatches
            LogHolder.logger.log()
            // The loader's sportId, page and limit are filled from matchId, tournamentId and
            // sportId, in that order.
            viewModelScope.launch(block = TopMatchesLoader(this, topMatches.matchId, topMatches.tournamentId, topMatches.sportId))
        }
    }

    fun setWidget(widgetType: Tab, refreshIfChanged: Boolean) {
        widgetType.toString()
        LogHolder.logger.log()
        val mutableStateFlow = this.widgetType
        // The tab is always stored, but refresh runs only when refreshIfChanged is true and the
        // new tab differs, so setting an equal tab never reloads.
        if (!refreshIfChanged || widgetType == mutableStateFlow.value) {
            mutableStateFlow.value = widgetType
        } else {
            mutableStateFlow.value = widgetType
            refresh()
        }
    }
}
