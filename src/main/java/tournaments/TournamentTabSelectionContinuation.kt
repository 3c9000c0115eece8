/*
 * Compares the selected tab's name in lowercase and sends the matching notification page to
 * setStatus. Any name other than casino, sport or all calls nothing.
 */
package tournaments

import androidx.compose.runtime.State
import app.notification.proto.NotificationPage

internal fun TournamentsViewModel.onTabSelected(viewState: State<TournamentsViewState>) {
    when (viewState.value.selectedTab.name.lowercase()) {
        "casino" ->
            setStatus(NotificationPage.PAGE_TOURNAMENTS_CASINO)
        "sport" ->
            setStatus(NotificationPage.PAGE_TOURNAMENTS_SPORT)
        "all" ->
            setStatus(NotificationPage.PAGE_TOURNAMENTS_ALL)
    }
}
