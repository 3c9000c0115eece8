/*
 * Holds host-assigned callbacks for modals, navigation and forced update, alongside a logout that
 * runs repository.logout in a coroutine on the supplied scope. Logout returns before the logout
 * completes.
 */
package app.game.launch

import android.content.Context
import app.auth.UserSessionManager
import com.pelrenor.uikit.views.modal.AppModalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MarketingViewModel(
    val context: Context,
    val scope: CoroutineScope,
    private val repository: UserSessionManager,
) {
    var showModal: ((AppModalData) -> Unit)? = null
    var navigate: ((String) -> Unit)? = null
    var toForceUpdate: (() -> Unit)? = null

    fun logout() {
        scope.launch {
            repository.logout()
        }
    }
}
