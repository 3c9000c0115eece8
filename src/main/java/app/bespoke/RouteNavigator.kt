/*
 * Starts a sport balance load, then records a notification page status for the three tabs that
 * have one.
 */
package app.bespoke

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.notification.proto.NotificationPage

class RouteNavigator(private val viewModel: WidgetViewModel, private val destination: Tab) {
    fun navigate() {
        // The balance load is launched and not awaited, so the status is set while it may still be
        // running. Other tabs get only the load.
        viewModel.viewModelScope.launch { SportBalanceLoader(viewModel).invoke(this) }
        when (destination) {
            BetHistoryTab.INSTANCE -> viewModel.setStatus(NotificationPage.PAGE_PROFILE_BET_HISTORY)
            LiveSportsTab.INSTANCE -> viewModel.setStatus(NotificationPage.PAGE_SPORT_LIVE)
            TopSportTab.INSTANCE -> viewModel.setStatus(NotificationPage.PAGE_MAIN_SPORT)
            else -> Unit
        }
    }
}
