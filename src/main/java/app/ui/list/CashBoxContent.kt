package app.ui.list

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.support.UrlOverrideWebViewClient
import cashbox.CashBoxJsBridge
import cashbox.HistoryNavigator
import cashbox.ShowWithdrawMessageRef
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.google.gson.JsonParser
import com.pelrenor.uikit.views.loading.PreLoaderContent

/**
 * The cash box (route cash_box/{amount}/{tabType}): the page of the link [viewModel] asked for, in a
 * WebView whose bridge `Android` gets the page's messages; the loader stays until the page says it
 * is loaded. Bank-app and other apps' links open outside (UrlOverrideWebViewClient).
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun BonusItemContent(accountId: Int, methodId: Int, viewModel: HistoryNavigator) {
    val state by viewModel.uiState.collectAsState()
    val loading = remember { mutableStateOf(true) }
    Box(Modifier.fillMaxSize()) {
        state.url?.let { url ->
            WebView(rememberWebViewState(url), Modifier.fillMaxSize(), onCreated = {
                it.settings.javaScriptEnabled = true
                it.settings.domStorageEnabled = true
                it.addJavascriptInterface(CashBoxJsBridge(loading, { viewModel.postResult() }, ShowWithdrawMessageRef(viewModel)), "Android")
            }, client = remember { UrlOverrideWebViewClient { loading.value = it } })
        }
        if (state.loading || loading.value) {
            PreLoaderContent()
        }
    }
}

/** The `action` of a message a web page posts to the app, a JSON object such as {"action":"loaded"}. */
fun parseAction(data: String): String = JsonParser.parseString(data).asJsonObject.get("action").asString
