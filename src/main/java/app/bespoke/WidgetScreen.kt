package app.bespoke

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.list.AppScreens
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import org.koin.core.parameter.parametersOf
import tournaments.screenViewModel

/**
 * A sport page (routes sport/{euroFest}, top_sport/..., live_sports, sports_esports, bet_history):
 * the widget's page for [tab] in a WebView, whose bridge `Android` hands the page's messages on.
 */
@Composable
fun WidgetScreen(tab: Tab) {
    val viewModel = screenViewModel<WidgetViewModel> { parametersOf(tab) }
    val state = viewModel.widgetTypeFlow.collectAsState()
    Box(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        state.value.widgetUrl?.let { url ->
            WebView(rememberWebViewState(url), Modifier.fillMaxSize(), onCreated = {
                it.settings.javaScriptEnabled = true
                it.settings.domStorageEnabled = true
                it.addJavascriptInterface(WebBridge(MessageHandler(viewModel), SetWidgetReference(viewModel)), "Android")
            })
        }
        if (state.value.loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}
