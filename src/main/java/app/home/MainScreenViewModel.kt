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
import H4.C_2
import P8.ContextResolver
import wa.LogHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class MainScreenViewModel(
    context: Context,
    val networkStatusHelper: ConnectivityHolder,
    val credentialsRepository: SessionHelper
) : GameLauncher() {
    /**
     * Kept so resetLoadJob can cancel the previous load before starting another.
     */
    var loadJob: Job? = null
    val deviceId: String = DeviceUtils.getScreenSize(context)
    val orientation: MutableStateFlow<EntityMarketingEntity> = MutableStateFlow(EntityMarketingEntity.PORTRAIT)
    val login = MutableStateFlow("")
    val phoneCodes = MutableStateFlow(C_2.n)
    val loading = MutableStateFlow(false)
    /**
     * Starts in portrait, not loading, balance hidden and casino balance type until the collectors
     * launched in init update it.
     */
    val toolbarState: MutableStateFlow<MainScreenViewState> = MutableStateFlow(
        MainScreenViewState(
            null,
            false,
            NetworkState,
            toolbar = ToolbarViewState(
                orientation = EntityMarketingEntity.PORTRAIT,
                loading = false,
                openAuthModal = false,
                loginErrorMessage = "",
                phoneCodes = C_2.n,
                showBalanceInToolbar = false,
                showBalanceTooltip = false,
                toolbarTypeOfBalance = ToolbarTypeOfBalance.CASINO
            ),
            null
        )
    )
    val balance = stateHolder.isLoading
    val bonusState = stateHolder.modalList
    val pinCoins = stateHolder.eventFlow
    val pendingNavigation = MutableStateFlow<Any?>(null)
    /**
     * Sent as the bonus type when the referral registration action navigates, and read at click
     * time.
     */
    var screenMode = 1

    /**
     * Each collaborator runs in its own viewModelScope coroutine, so all are cancelled when the
     * view model is cleared.
     */
    init {
        viewModelScope.launch { BonusUiState(this@MainScreenViewModel)() }
        viewModelScope.launch { BonusPresenter(this@MainScreenViewModel)() }
        viewModelScope.launch { ButtonSpec(this@MainScreenViewModel)() }
        viewModelScope.launch { TopTab(this@MainScreenViewModel)() }
        viewModelScope.launch { ActionMarketingEntity(this@MainScreenViewModel)() }
        viewModelScope.launch { EnterExitState(this@MainScreenViewModel)() }
        viewModelScope.launch { ProfileContinuation(this@MainScreenViewModel)() }
        resetLoadJob()
        startBalanceCollection()
        navigateAction = ContentLambdaSpec(this, 0)
        toolbarAction = ContentLambdaSpec(this, 1)
        viewModelScope.launch { SportNavigation(this@MainScreenViewModel)() }
    }

    fun postLoginMessage(event: String) {
        viewModelScope.launch { LambdaPlacer(this@MainScreenViewModel, event)() }
    }

    /**
     * Routes each event type to the data store or the state holder. PinCoinsAddedEvent goes to
     * both, store first. Deposit status and unlisted events are ignored.
     */
    suspend fun handleWebSocketEvent(event: WebSocketEvent) {
        // Debug trace of the incoming event
        event.toString()
        LogHolder.logger.log(emptyArray<Any>())

        when (event) {
            is PlayerUpdateEvent -> service.dataStoreHelper.updatePlayer(event)
            is BalanceUpdateEvent -> service.dataStoreHelper.updateBalance(event)
            is PinCoinsAddedEvent -> {
                service.dataStoreHelper.addPinCoins(event)
                stateHolder.handleWebSocketEvent(event)
            }
            is LogoutEvent -> service.logout()
            is DepositStatusEvent -> {}
            is VerificationInfoEvent -> service.dataStoreHelper.updateAccountStatus(event.accountStatus)
            is QbBonusAddedPopupEvent,
            is BonusPlayed,
            is BonusAddedEvent,
            is GiftBoxAddedEvent,
            is FreebetDepositEvent -> stateHolder.handleWebSocketEvent(event)
            else -> {}
        }
    }

    /**
     * Cancels the state holder's scope before touching its channel. An InterruptedException from
     * the timed call falls through to K() and is not rethrown.
     */
    override fun onCleared() {
        val currentStateHolder = stateHolder
        ContextResolver.cancel(currentStateHolder.scope, null)
        val channel = currentStateHolder.lazyValue.value.channel
        try {
            channel.J().H(TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            channel.K()
        }
    }

    fun login(context: Context, login: String, password: String, rememberMe: Boolean) {
        // Reset before the attempt launches. StateFlow emits nothing if the value is already
        // empty.
        this.login.value = ""
        viewModelScope.launch { CheckResult(this@MainScreenViewModel, login, password, rememberMe, context)() }
    }

    fun startBalanceCollection() {
        viewModelScope.launch { TimedMessageBuilder(this@MainScreenViewModel)() }
    }

    /**
     * Repeated calls leave only the newest launch referenced, because any earlier load is
     * cancelled first.
     */
    fun resetLoadJob() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(q9.Q_2.b) {
            LocaleContinuation(this@MainScreenViewModel)()
        }
    }
}
