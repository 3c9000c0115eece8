/*
 * Builds the marketing, bonus, game-launch and navigation helpers, then routes each helper's
 * callbacks back into three entry points: showModal, tryNavigateTo and showSnackBar. A helper's
 * navigate or modal callback lands here and becomes either a coroutine on a Main-dispatched
 * SupervisorJob scope or an update of the modal stack's items flow. Failed HTTP responses are
 * mapped by status code to a route or an error modal. WebSocket events are dispatched by type to
 * the bonus notifier. The marketing controller holds currentRoute as its page state, so writes to
 * that flow reach it.
 */
package app.navigation

import android.content.Context

import app.auth.UserSessionManager
import app.game.launch.BonusEventNotifier
import app.game.launch.GameLauncher
import app.game.launch.CollectEnabledCoroutine
import app.game.launch.MarketingActionHandler
import app.game.launch.MarketingActionsController
import app.game.launch.MarketingActionsNavigationManager
import app.game.launch.MarketingModalState
import app.game.launch.MarketingViewModel
import app.game.launch.ModalParams
import app.logging.LogHolder as Logger2
import app.navigation2.EventStream
import app.navigation2.ForceUpdateScreen
import app.navigation2.WelcomeScreen
import app.navigation2.RestrictedGeoScreen
import app.navigation2.TechWorksScreen
import app.notification.proto.NotificationPage
import com.google.gson.JsonParser

import com.pelrenor.data.network.websocket.dto.BonusAddedEvent
import com.pelrenor.data.network.websocket.dto.BonusPlayed
import com.pelrenor.data.network.websocket.dto.FreebetDepositEvent
import com.pelrenor.data.network.websocket.dto.GiftBoxAddedEvent
import com.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import com.pelrenor.data.network.websocket.dto.QbBonusAddedPopupEvent
import com.pelrenor.data.network.websocket.dto.WebSocketEvent
import com.pelrenor.uikit.views.modal.AppModalData
import com.pelrenor.uikit.views.modal.types.ErrorModalData
import com.pelrenor.uikit.views.snackbar.SnackBarMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

import retrofit2.Response

class AppViewModel(context: Context, repository: UserSessionManager) : KoinComponent {
    val scope: CoroutineScope
    val settings: Flow<Boolean>
    val stateHolder: EventStream
    val responseHandler: MarketingViewModel
    val eventHandler: BonusEventNotifier
    val sessionHandler: GameLauncher
    val navigator: MarketingActionsNavigationManager
    val lazyValue: Lazy<Koin>
    val gameNavigator: MarketingActionHandler
    val modalStack: MarketingModalState
    val modalList: StateFlow<*>
    val stateFlow: ReceiveChannel<*>
    val pendingRoute: MutableStateFlow<String>
    val currentRoute: MutableStateFlow<NotificationPage>
    val statusMessage: MutableStateFlow<String>
    val isLoading: MutableStateFlow<Boolean>
    val eventFlow: MutableSharedFlow<Any?>
    val isReady: MutableStateFlow<Boolean>

    init {
        // SupervisorJob keeps one failed launched coroutine from cancelling the scope, so later
        // navigation and snackbar launches still run.
        this.scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        this.settings = repository.createPreferenceFlow()
        this.stateHolder = EventStream()
        this.responseHandler = MarketingViewModel(context, scope, repository)
        this.eventHandler = BonusEventNotifier(context)
        this.sessionHandler = GameLauncher(context, repository)
        this.navigator = MarketingActionsNavigationManager()
        // Resolved once on first access, under a lock; getKoin below reads the global Koin
        // context.
        this.lazyValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin() }
        this.gameNavigator = MarketingActionHandler(context, scope, repository, navigator)
        this.modalStack = MarketingModalState(scope)

        val isVisible = modalStack.modalVisible
        this.modalList = modalStack.currentEvent
        this.stateFlow = stateHolder.eventFlow

        this.pendingRoute = MutableStateFlow("")
        this.currentRoute = MutableStateFlow(NotificationPage.UNRECOGNIZED)
        this.statusMessage = MutableStateFlow("")
        this.isLoading = MutableStateFlow(false)
        this.eventFlow = MutableSharedFlow<Any?>()
        this.isReady = MutableStateFlow(false)

        // Callbacks are wired only after every helper field is assigned, because each callback
        // calls members that read those fields. The casts throw if a helper passes a value of
        // another type.
        eventHandler.onBonusModal = { modal -> showModal(modal as AppModalData) }
        eventHandler.onSnackBar = { msg -> showSnackBar(msg) }
        eventHandler.onAction = { route -> tryNavigateTo(route as String) }

        responseHandler.showModal = { modal -> showModal(modal) }
        responseHandler.navigate = { route -> tryNavigateTo(route) }
        responseHandler.toForceUpdate = { tryNavigateTo(ForceUpdateScreen.pathTemplate) }

        sessionHandler.modalCallback = { modal -> showModal(modal as AppModalData) }
        sessionHandler.resultCallback = { route -> tryNavigateTo(route as String) }
        sessionHandler.errorCallback = { response -> handleFailedResponse(response) }
        sessionHandler.successCallback = { tryNavigateTo(WelcomeScreen.INSTANCE.pathTemplate) }

        navigator.navigate = { route -> tryNavigateTo(route) }
        // Bound to the four-parameter tryNavigateTo, so callers can pass userId, skipOtp and
        // removeFromBackStack, while navigate always uses the defaults.
        navigator.navigateWithParameters = ::tryNavigateTo

        // Marketing popups over gRPC: streamed for the page in currentRoute while signed in.
        val marketingController = MarketingActionsController(navigator.actionHandlers())
        marketingController.context = context
        // The controller receives this same flow object, so setting currentRoute.value changes the
        // page it works with.
        marketingController.state = currentRoute
        marketingController.modalParams = ModalParams(isVisible, ModalCallbackAdapter(this, 0))
        marketingController.dataSource = repository
        marketingController.coroutineScope = scope
        // Collection runs on the IO dispatcher while the rest of scope runs on Main; it lasts
        // until scope is cancelled.
        marketingController.coroutineScope?.launch(Dispatchers.IO) {
            CollectEnabledCoroutine(marketingController).collectEnabled()
        }

        gameNavigator.openGameByPushNotification = ::openGameByPushNotification
        gameNavigator.openAuthModal = { tryNavigateTo(WelcomeScreen.INSTANCE.pathTemplate) }
    }

    /**
     * Chooses a reaction from the HTTP status code. A null response has a null code, matches no
     * branch before else and ends as the error modal with the fallback string.
     */
    fun handleFailedResponse(response: Response<*>?) {
        val handler = responseHandler
        response?.code()
        Logger2.warn()

        val code = response?.code()
        when {
            // logout runs before the navigate callback, and both go through the
            // MarketingViewModel.
            code == 401 -> {
                Logger2.warn()
                handler.logout()
                handler.navigate?.invoke(WelcomeScreen.INSTANCE.pathTemplate)
            }

            code == 409 -> {
                Logger2.warn()
                handler.toForceUpdate?.invoke()
            }

            // This code is only logged; no navigation or modal follows.
            code == 999 -> {
                response?.message()
                Logger2.warn()
            }

            // 423 and 500 through 505 share one route; 506 and above, like any other unlisted
            // code, fall through to the error modal.
            code == 423 || code in 500..505 -> {
                Logger2.warn()
                handler.navigate?.invoke(TechWorksScreen.INSTANCE.pathTemplate)
            }

            code == 403 -> {
                handler.navigate?.invoke(RestrictedGeoScreen.INSTANCE.pathTemplate)
            }

            else -> {
                val ctx = handler.context
                // Only 400 and 422 read the error body. A parse failure, missing key or non-object
                // body throws and is caught, giving the same fallback string used for every other
                // code.
                val errorMessage: String = if (code == 400) {
                    try {
                        val json = JsonParser.parseString(response?.errorBody()?.string())
                        val obj = json.asJsonObject
                        obj.get("message").asString
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ctx.getString(2131886343)
                    }
                } else if (code == 422) {
                    try {
                        val json = JsonParser.parseString(response?.errorBody()?.string())
                        val obj = json.asJsonObject
                        val mainMessage = obj.get("message").asString
                        // Example: {"message":"Bad","validationErrors":[{"error":"Email taken"}]}
                        // yields Email taken, while an empty or absent array yields Bad.
                        val errorsArray = obj.getAsJsonArray("validationErrors")
                        if (errorsArray != null) {
                            if (errorsArray.size() > 0) {
                                val firstError = errorsArray.get(0)
                                firstError.asJsonObject.get("error").asString
                            } else {
                                mainMessage
                            }
                        } else {
                            mainMessage
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ctx.getString(2131886343)
                    }
                } else {
                    ctx.getString(2131886343)
                }

                Logger2.warn()

                val title = ctx.getString(2131886868)
                val buttonText = ctx.getString(2131886867)
                val modalData = ErrorModalData(title, errorMessage, buttonText)

                // Goes through the MarketingViewModel's showModal callback, which the init block
                // points back at this class's showModal.
                val modalCallback = handler.showModal
                modalCallback?.invoke(modalData)
            }
        }
    }

    /**
     * The list is rebuilt and reassigned to the modal stack's items flow, so collectors see a new
     * value on each call.
     */
    fun showModal(modalData: AppModalData) {
        val stack = modalStack
        val data = modalData
        val maxItems = 2

        val flowState = stack.items
        // Unchecked cast: the flow's current value must already be a list of AppModalData.
        val currentData = flowState.value as List<AppModalData>
        val newList = (currentData + data).toMutableList()

        // Over the limit, the newly added modal is moved to the front of the stack
        if (newList.size > maxItems) {
            // Example: items [A, B] plus C gives [A, B, C]; size 3 exceeds 2, so the list becomes
            // [C, A, B]. Items are only reordered, never dropped.
            val last = newList.last()
            val updatedList = newList.dropLast(1).toMutableList()
            updatedList.add(0, last)
            flowState.value = updatedList
        } else {
            flowState.value = newList
        }
    }

    /**
     * Reads the global Koin context, so Koin must be started before lazyValue is first read.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    /**
     * Only logs and launches; the emission itself happens later in a coroutine on scope.
     */
    fun showSnackBar(snackBarMessage: SnackBarMessage) {
        snackBarMessage.toString()
        Logger2.debug()

        scope.launch {
            EmitSnackBarCoroutine(snackBarMessage, this@AppViewModel)(this)
        }
    }

    /**
     * Returns at once. The navigation runs in a coroutine on scope, so two calls in a row start
     * two independent coroutines.
     */
    fun tryNavigateTo(
        route: String,
        userId: String? = null,
        skipOtp: Boolean = false,
        removeFromBackStack: Boolean = true
    ) {
        this.scope.launch {
            TryNavigateCoroutine(this@AppViewModel, route, userId, skipOtp, removeFromBackStack)(this)
        }
    }

    /**
     * Called through gameNavigator's openGameByPushNotification; each argument may be null and is
     * passed on unchanged.
     */
    fun openGameByPushNotification(gameId: Long?, gameName: String?, provider: String?) {
        scope.launch { sessionHandler.openGame(gameId, gameName, provider) }
    }

    /**
     * Unlisted event types are ignored. Any exception thrown by a notifier handler is caught and
     * logged and does not reach the caller.
     */
    fun handleWebSocketEvent(event: WebSocketEvent) {
        val handler = eventHandler
        try {
            when (event) {
                is FreebetDepositEvent -> handler.onFreebetDeposit(event)
                is QbBonusAddedPopupEvent -> handler.onQbBonusAdded(event)
                is BonusAddedEvent -> handler.onBonusAdded(event)
                is BonusPlayed -> handler.onBonusPlayed(event)
                is GiftBoxAddedEvent -> handler.onGiftBoxAdded(event)
                is PinCoinsAddedEvent -> handler.onPinCoinsAdded(event)
                else -> {}
            }
        } catch (e: Exception) {
            e.message
            Logger2.error()
        }
    }
}
