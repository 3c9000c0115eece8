/*
 * Wraps a target and a code as a no-argument action. Codes 0 and 1 both launch
 * CheckAndToggleCoroutine with false in an AppViewModel's scope; 2, 3 and 4 open the auth modal,
 * clear search results or show games by section; 5 to 8 and any other code call navigateBack on
 * the matching screen view model.
 */
package app.navigation

import app.bonus.BonusScreenViewModel
import app.cashbox.TransactionScreenViewModel
import app.games.GameScreenViewModel
import app.password.PasswordScreenViewModel
import app.search.screen.SearchViewModel
import app.sessions.ActiveSessionViewModel
import app.transfer.SubmitTransferCode
import app.twofactor.TwoFactorViewModel
import kotlinx.coroutines.launch

internal class NavigationAction(val snackBar: Any, val type: Int) : () -> Unit {

    override fun invoke() = run()

    // type selects both the bound target and the method called on it
    fun run(): Unit {
        // A target of the wrong class for its code throws ClassCastException when invoked.
        when (type) {

            0 -> {
                with(snackBar as AppViewModel) {
                    scope.launch(block = CheckAndToggleCoroutine(this, false))
                }
            }
            1 -> {
                with(snackBar as AppViewModel) {
                    scope.launch(block = CheckAndToggleCoroutine(this, false))
                }
            }

            2 -> (snackBar as SubmitTransferCode).openAuthModal()

            3 -> (snackBar as SearchViewModel).clearResultsAndGetHistoryAndMostSearchGames()

            4 -> (snackBar as GameScreenViewModel).showGamesBySection()

            5 -> (snackBar as TransactionScreenViewModel).navigateBack()

            6 -> (snackBar as PasswordScreenViewModel).navigateBack()

            7 -> (snackBar as ActiveSessionViewModel).navigateBack()

            8 -> (snackBar as TwoFactorViewModel).navigateBack()

            else -> (snackBar as BonusScreenViewModel).navigateBack()
        }
    }
}
