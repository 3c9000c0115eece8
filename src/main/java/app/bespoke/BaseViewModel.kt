package app.bespoke

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionManager
import app.navigation.AppViewModel
import app.navigation.CheckAndToggleCoroutine
import app.navigation2.NavigateBack
import app.network.ConnectivityHolder
import app.network.NetworkState
import app.notification.proto.NotificationPage
import com.pelrenor.uikit.views.modal.AppModalData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import retrofit2.Response
import timber.log.Timber

abstract class BaseViewModel : ViewModel(), KoinComponent {

    /**
     * Koin lookups, including inject, resolve from the global context.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    val loadingState = MutableStateFlow(false)

    private val service: Lazy<UserSessionManager> = inject()
    private val stateHolder: Lazy<AppViewModel> = inject()

    init {
        // This resolves stateHolder during construction, so AppViewModel must already be
        // registered before any subclass is created.
        setStatus(NotificationPage.UNRECOGNIZED)
    }

    fun getStateHolder(): AppViewModel = stateHolder.value
    fun getService(): UserSessionManager = service.value

    fun handleResponse(response: Response<*>?) {
        getStateHolder().handleFailedResponse(response = response)
    }

    fun navigate(
        route: String,
        query: String? = null,
        clearStack: Boolean = false,
        awaitReady: Boolean = false
    ) {
        viewModelScope.launch {
            val action = NavigationAction(this@BaseViewModel, route, query, clearStack, true)
            // Without awaitReady, navigation skips the checkFlag() check.
            if (!awaitReady) {
                action.invoke()
                return@launch
            }

            // Only navigate once the service check passes; otherwise reload the state instead.
            if (getService().checkFlag()) {
                action.invoke()
            } else {
                reloadState()
            }
        }
    }

    fun postResult(paramsAsResult: Map<String, Any> = emptyMap()) {
        // The route is reset before NavigateBack is emitted. trySend does not suspend, so this can
        // be called outside a coroutine.
        setStatus(NotificationPage.UNRECOGNIZED)
        getStateHolder().stateHolder.eventFlow.trySend(
            NavigateBack(route = null, inclusive = false, paramsAsResult = paramsAsResult)
        )
    }

    /* Runs the check on the state holder's own scope. */
    fun reloadState() {
        val host = getStateHolder()
        host.scope.launch(block = CheckAndToggleCoroutine(host, false))
    }

    fun observeAuth(action: () -> Unit) {
        viewModelScope.launch {
            // Runs the action on each login and logout; collecting the shared flow never completes.
            getService().actionEvents.eventFlow.collect { action() }
        }
    }

    fun runAfterFirstValue(action: () -> Unit) {
        viewModelScope.launch {
            // take(1) runs the action at most once, on the first value; if the flow never emits,
            // it never runs.
            getService().dataStoreHelper.profile.take(1).collect { action() }
        }
    }

    fun publishProjectType(projectType: String) {
        viewModelScope.launch {
            getService()._actionFlow.emit(projectType)
        }
    }

    fun setStatus(status: NotificationPage) {
        val holder = getStateHolder()
        Timber.d(status.toString())
        holder.currentRoute.value = status
    }

    fun showModal(data: AppModalData) {
        getStateHolder().showModal(data)
    }

    /** What the screen runs when the user retries after a failed load. */
    var onRetry: (() -> Unit)? = null
        private set

    fun setOnRetry(action: () -> Unit) {
        onRetry = action
    }

    /** Runs the action each time the connection comes back after it was lost. */
    fun setOnReconnect(action: () -> Unit) {
        viewModelScope.launch {
            getKoin().get<ConnectivityHolder>().statusFlow.drop(1).filter { it == NetworkState.Connected }.collect { action() }
        }
    }
}
