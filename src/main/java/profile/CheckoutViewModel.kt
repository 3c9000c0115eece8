package profile

import androidx.lifecycle.viewModelScope
import app.auth.UserSessionManager
import app.bespoke.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The profile screen's view model: the stored profile and CMS variables, refreshed from the server
 * when it is made. The personal-data, contacts and settings view models build on it and call the
 * session service and the error handling by the names below.
 */
open class CheckoutViewModel : BaseViewModel() {

    val state = MutableStateFlow(ProfileViewState())

    @get:JvmName("sessionService")
    val service: UserSessionManager get() = getService()

    fun userSessionManager(): UserSessionManager = getService()

    fun sessionManager(): UserSessionManager = getService()

    fun uiController() = getStateHolder()

    fun handleError(response: Response<*>?) = handleResponse(response)

    init {
        viewModelScope.launch { ObserveProfileCoroutine(this@CheckoutViewModel)() }
        viewModelScope.launch { FetchProfileCoroutine(this@CheckoutViewModel)() }
        viewModelScope.launch { FetchVariablesCoroutine(this@CheckoutViewModel)() }
    }
}
