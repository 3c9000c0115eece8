package app.game.launch

import android.content.Context
import app.auth.UserSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MarketingViewModel(
    private val context: Context,
    private val scope: CoroutineScope,
    private val repository: UserSessionManager,
) {
    var onShowModal: ((Any) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var onShowSnackBar: ((Any) -> Unit)? = null

    /**
     * The call returns at once. Logout finishes later inside the supplied scope.
     */
    fun logout() {
        scope.launch {
            repository.logout()
        }
    }
}
