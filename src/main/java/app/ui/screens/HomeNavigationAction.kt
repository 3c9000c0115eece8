/*
 * Zero-argument callback where kind picks the action: 0 triggers the local banner action, and any
 * other value navigates to the home destination.
 */
package app.ui.screens

import app.home.MainDestination
import app.home.MainScreenActions

class HomeNavigationAction(
    val navigator: MainScreenActions,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> navigator.localBannerAction()
            else -> navigator.navigate(MainDestination.HOME)
        }
    }
}
