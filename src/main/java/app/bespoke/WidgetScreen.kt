package app.bespoke

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.list.AppScreens
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.pelrenor.R
import org.koin.core.parameter.parametersOf
import palette.selectedTabColor
import palette.unselectedTabColor
import tournaments.screenViewModel
import typography.selectedTabStyle
import typography.unselectedTabStyle

/**
 * A sport page (routes sport/{euroFest}, top_sport/..., live_sports, sports_esports, bet_history):
 * the widget's page for [tab] in a WebView, whose bridge `Android` hands the page's messages on.
 * The top, live and upcoming widgets (and a match's) get the tabs that switch between the three.
 */
@Composable
fun WidgetScreen(tab: Tab) {
    val viewModel = screenViewModel<WidgetViewModel> { parametersOf(tab) }
    val state = viewModel.widgetTypeFlow.collectAsState()
    val current = state.value.currentWidget ?: tab
    // The shown widget's page for the marketing popups, and the toolbar's sport balance.
    LaunchedEffect(current) { RouteNavigator(viewModel, current).navigate() }
    Column(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        if (current.code == 1 || current.code == 3 || current.code == 2 || current.code == 7) SportTabs(current, SetWidgetReference(viewModel))
        Box(Modifier.fillMaxSize()) {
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
}

/** The TOP, LIVE and UPCOMING tabs (TabSelectionAction kinds 0, 1, 2); [tab]'s is selected. */
@Composable
private fun SportTabs(tab: Tab, setWidget: (Tab, Boolean) -> Unit) {
    Row {
        listOf(TopSportTab.INSTANCE to R.string.sport_tab_top, LiveSportsTab.INSTANCE to R.string.sport_tab_live, UpcomingTab.INSTANCE to R.string.sport_tab_upcoming)
            .forEachIndexed { kind, (target, title) ->
                val selected = target == tab
                Tab(selected, TabSelectionAction(setWidget, kind), Modifier.weight(1f).height(40.dp), text = {
                    Text(stringResource(title), color = if (selected) selectedTabColor() else unselectedTabColor(),
                        style = if (selected) Typography.selectedTabStyle else Typography.unselectedTabStyle)
                })
            }
    }
}
