/*
 * Keeps the main screen's state in MutableStateFlows and starts its background work. Construction
 * launches six coroutines in viewModelScope, each handed this view model, then starts session
 * refreshing. Incoming websocket events are routed by type to the data store helper, the service
 * or the state holder. When the view model is cleared, the state holder's scope is cancelled and
 * its API channel is shut down.
 */
package app.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.auth.SessionHelper
import app.bespoke.GameLauncher
import app.common.DeviceUtils
import app.network.ConnectivityHolder
import app.network.NetworkState
import com.pelrenor.data.network.websocket.dto.BalanceUpdateEvent
import com.pelrenor.data.network.websocket.dto.BonusAddedEvent
import com.pelrenor.data.network.websocket.dto.BonusPlayed
import com.pelrenor.data.network.websocket.dto.DepositStatusEvent
import com.pelrenor.data.network.websocket.dto.FreebetDepositEvent
import com.pelrenor.data.network.websocket.dto.GiftBoxAddedEvent
import com.pelrenor.data.network.websocket.dto.LogoutEvent
import com.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import com.pelrenor.data.network.websocket.dto.PlayerUpdateEvent
import com.pelrenor.data.network.websocket.dto.QbBonusAddedPopupEvent
import com.pelrenor.data.network.websocket.dto.VerificationInfoEvent
import com.pelrenor.data.network.websocket.dto.WebSocketEvent
import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance
import H5.ApiChannel
import app.logging.LogHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import uikit.model.PhoneCodeUIKit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class MainScreenViewModel(
    context: Context,
    val networkStatusHelper: ConnectivityHolder,
    val credentialsRepository: SessionHelper
) : GameLauncher() {
    /**
     * resetLoadJob cancels this; null means there is no load to cancel.
     */
    var loadJob: Job? = null
    /**
     * Computed once at construction; the context itself is not kept as a property.
     */
    val screenSize: String = DeviceUtils.getScreenSize(context)
    val orientation: MutableStateFlow<ScreenOrientation> = MutableStateFlow(ScreenOrientation.PORTRAIT)
    val login = MutableStateFlow("")
    val phoneCodes = MutableStateFlow<List<PhoneCodeUIKit>>(emptyList())
    val loading = MutableStateFlow(false)
    /**
     * Seeds the screen with NetworkState.Connected and a default toolbar state whose PORTRAIT
     * orientation matches the orientation flow's start.
     */
    val toolbarState: MutableStateFlow<MainScreenViewState> = MutableStateFlow(
        MainScreenViewState(
            null,
            false,
            NetworkState.Connected,
            toolbarViewState = ToolbarViewState(
                orientation = ScreenOrientation.PORTRAIT,
                loading = false,
                openAuthModal = false,
                loginErrorMessage = "",
                phoneCodes = emptyList<PhoneCodeUIKit>(),
                showBalanceInToolbar = false,
                showBalanceTooltip = false,
                toolbarTypeOfBalance = ToolbarTypeOfBalance.CASINO
            ),
            null
        )
    )
    /**
     * These three are read from getStateHolder() once, when the view model is built.
     */
    val balance = getStateHolder().isLoading
    val bonusState = getStateHolder().modalList
    val pinCoins = getStateHolder().eventFlow
    val pendingNavigation = MutableStateFlow<Any?>(null)
    /**
     * ScreenActionHandler reads this as the referral registration bonus type; it starts at 1.
     */
    var screenMode = 1

    init {
        viewModelScope.launch(block = StartupLoader(this))
        viewModelScope.launch(block = SettingsCollector(this))
        viewModelScope.launch(block = SocketStarter(this))
        viewModelScope.launch(block = EventWatcher(this))
        viewModelScope.launch(block = SectionsLoader(this))
        viewModelScope.launch(block = ProfileLoader(this))
        resetLoadJob()
        startBalanceCollection()
    }

    fun postLoginMessage(event: String) {
        // Delegates to publishProjectType inherited from GameLauncher.
        publishProjectType(event)
    }

    suspend fun handleWebSocketEvent(event: WebSocketEvent) {
        // Debug trace of the incoming event
        event.toString()
        LogHolder.logger.log()

        // PinCoinsAddedEvent goes to both the data store and the state holder, storage first.
        // DepositStatusEvent and any unlisted event type are ignored.
        when (event) {
            is PlayerUpdateEvent -> getService().dataStoreHelper.updatePlayer(event)
            is BalanceUpdateEvent -> getService().dataStoreHelper.updateBalanceFromEvent(event)
            is PinCoinsAddedEvent -> {
                getService().dataStoreHelper.updatePinCoins(event)
                getStateHolder().handleWebSocketEvent(event)
            }
            is LogoutEvent -> getService().logout()
            is DepositStatusEvent -> {}
            is VerificationInfoEvent -> getService().dataStoreHelper.updateAccountStatus(event.accountStatus)
            is QbBonusAddedPopupEvent,
            is BonusPlayed,
            is BonusAddedEvent,
            is GiftBoxAddedEvent,
            is FreebetDepositEvent -> getStateHolder().handleWebSocketEvent(event)
            else -> {}
        }
    }

    override fun onCleared() {
        val currentStateHolder = getStateHolder()
        // The scope is cancelled before the channel closes.
        currentStateHolder.scope.cancel()
        val channel = currentStateHolder.lazyValue.value.get<ApiChannel>().channel
        try {
            // Waits up to one second for an orderly shutdown; if the wait times out, the result is
            // ignored. An interrupt instead forces shutdownNow.
            channel.shutdown().awaitTermination(1, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            channel.shutdownNow()
        }
    }

    fun login(context: Context, login: String, password: String, rememberMe: Boolean) {
        // The login parameter shadows the property, so this.login names the flow.
        this.login.value = ""
        // CheckResult is built and invoked inside the coroutine, so login returns at once.
        viewModelScope.launch { CheckResult(this@MainScreenViewModel, login, password, rememberMe, context)() }
    }

    fun startBalanceCollection() {
        // Each call launches another SessionRefresher, so calling it twice leaves two running.
        viewModelScope.launch(block = SessionRefresher(this))
    }

    /**
     * Cancels the load still running, so repeated calls leave none behind.
     */
    fun resetLoadJob() {
        loadJob?.cancel()
    }
}
