/*
 * Holds one promo screen's state. On creation it starts syncing the view state, registers reloads
 * for retry and reconnect, and fetches the promo. Later button taps launch the promo's marketing
 * action with a handler that can open links.
 */
package app.promo

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionManager
import app.bespoke.BaseViewModel
import app.game.launch.MarketingActions
import app.navigation.AppViewModel
import promo.ActionButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import promo.PromoDetails

class PromoDetailsViewModel(
    val id: Long,
    val isLarge: Boolean,
    val project: String
) : BaseViewModel() {
    @get:JvmName("sessionService")
    val service: UserSessionManager get() = getService()
    @get:JvmName("appViewModel")
    val stateHolder: AppViewModel get() = getStateHolder()
    /**
     * FetchPromoDetails raises and lowers this inherited flow, and InitialLoad combines it into
     * the view state.
     */
    val loading = loadingState
    val viewState = MutableStateFlow(PromoDetailsViewState(null, false))
    val state = MutableStateFlow<PromoDetails?>(null)

    init {
        // Launched before the first fetch, so the combined view state is already collecting when
        // state and loading change.
        viewModelScope.launch(block = InitialLoad(this))
        setOnRetry(RetryAction(this, 0))
        setOnReconnect(RetryAction(this, 1))
        loadPromo()
    }

    fun loadPromo() {
        publishProjectType(project)
        // Each call starts a new fetch, and earlier ones are not cancelled here.
        viewModelScope.launch(block = FetchPromoDetails(this))
    }

    /**
     * The header's and footer's button: its marketing action, in the project its list type names
     * (this promo's project otherwise); a link opens outside the app.
     */
    fun onActionClick(button: ActionButton?, context: Context) {
        button ?: return
        // The url must be a String. FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity
        // start the viewer.
        val open = { url: Any? -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url as String)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        viewModelScope.launch(block = ApplyPromoDetails(button, this, MarketingActions.projectTypeOf(button.action) ?: project, open))
    }
}
