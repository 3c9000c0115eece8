/*
 * Groups the nine handler objects the main screen passes around into one value. Because it is a
 * data class, equality and copy cover all nine.
 */
package app.home

import app.compose.DispatchLambda
import app.dispatch3.DataStoreInitializer
import app.navigation.NavigationAction

data class MainScreenActions(
    val openAuth: NavigationAction,
    val navigate: ScreenActionHandler,
    val authorize: DispatchLambda,
    val localBannerAction: ScreenActionHandler,
    val fetchedBannerAction: BannerClickHandler,
    val switchShowBalanceInToolbar: ToolbarActionReference,
    val onLoginPopupClosed: ToolbarActionReference,
    val hideInfoBalanceTooltip: ToolbarActionReference,
    val onLoginPopupIsOpen: DataStoreInitializer
)
