/*
 * Keeps the verification sheet's state in one StateFlow holding VerificationViewState. Creating
 * the view model launches the account check, and each request sets isLoading true before the call
 * and false after it. startVerification fetches the form and, given a URL, opens the web-view
 * route with the form encoded into it. openSupport goes to the chat route, and navigateBack posts
 * the sheet's result.
 */
package verification

import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import app.navigation2.ChatScreen
import app.navigation2.WebViewScreen
import com.pelrenor.ui.web.WebViewInitData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loader.ComposableUtils

/**
 * The verification sheet (route verification): the account's check from the server; start opens
 * the server's verification form in the web-view route, support opens the chat.
 */
class VerificationViewModel : BaseViewModel() {
    val state = MutableStateFlow(VerificationViewState())

    init {
        viewModelScope.launch {
            state.value = state.value.copy(isLoading = true)
            val response = getService().pelreNorAuthApi.checkVerification()
            // On failure, checkResult keeps its earlier value, null on first load, and the
            // response goes to handleResponse.
            if (response.isSuccessful) state.value = state.value.copy(checkResult = response.body()) else handleResponse(response)
            // Cleared after both success and failure, so the loader stops either way.
            state.value = state.value.copy(isLoading = false)
        }
    }

    fun startVerification() {
        viewModelScope.launch {
            state.value = state.value.copy(isLoading = true)
            val response = getService().pelreNorAuthApi.getVerificationForm()
            // Loading is cleared before the result is checked, so it is already off when
            // navigation starts.
            state.value = state.value.copy(isLoading = false)
            // A form without an address opens nothing.
            val url = response.body()?.url
            if (!response.isSuccessful) {
                handleResponse(response)
            } else if (url != null) {
                val data = WebViewInitData(url, "")
                // The init data is encoded into the route's initData argument, so the web-view
                // screen receives it from the route alone.
                navigate(ComposableUtils.buildRoute(WebViewScreen.INSTANCE.basePath, "initData" to ComposableUtils.encode(data)))
            }
        }
    }

    fun openSupport() = navigate(ChatScreen.INSTANCE.basePath)

    fun navigateBack() = postResult()
}
