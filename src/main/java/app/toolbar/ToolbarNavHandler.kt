/*
 * Routes toolbar navigation callbacks to MainScreenActions, with kind choosing how the argument is
 * read.
 */
package app.toolbar

import app.home.MainNavDestination
import app.home.MainScreenActions
import com.pelrenor.uikit.views.topbar.main.MainToolbarNavActions

class ToolbarNavHandler(
    val callbacks: MainScreenActions,
    val kind: Int,
) : Function1<Any,Unit> {

    override operator fun invoke(nav: Any) {
        when (kind) {
            // Kind 0 expects a Boolean and acts only on true. Other kinds expect a
            // MainToolbarNavActions and ignore any value outside the three mapped ones.
            0 -> if (nav as Boolean) callbacks.onLoginPopupIsOpen()

            else -> when (nav as MainToolbarNavActions) {
                MainToolbarNavActions.REGISTRATION    -> callbacks.navigate(MainNavDestination.REGISTRATION)
                MainToolbarNavActions.FORGOT_PASSWORD -> callbacks.navigate(MainNavDestination.FORGOT_PASSWORD)
                MainToolbarNavActions.CASH_BOX        -> callbacks.navigate(MainNavDestination.CASHBOX)
                else -> {}
            }
        }
    }
}
