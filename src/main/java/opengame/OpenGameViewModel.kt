package opengame

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.bespoke.GameLauncher
import app.navigation2.CashBoxScreen
import app.navigation2.GameScreen
import app.navigation2.HomeScreen
import app.support.ConsoleNavigationChromeClient
import app.support.NavigationWebViewClient
import app.ui.list.AppScreens
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.google.gson.Gson
import com.pelrenor.ui.games.casino.game.OpenGameInitData
import com.pelrenor.uikit.views.loading.PreLoaderContent
import loader.ComposableUtils
import java.net.URLDecoder

/**
 * The game route's (game/{initData}) view model: the game's page is the URL the open-game answer
 * gave, which the route carries as [OpenGameInitData.encodedUrl] (initialUrl does not survive it).
 */
class OpenGameViewModel(val initData: OpenGameInitData) : GameLauncher() {
    val url: String = URLDecoder.decode(initData.encodedUrl, "UTF-8")

    /** The page asked for the cash box (popup=cashbox). */
    fun openCashbox() = navigate(CashBoxScreen.INSTANCE.withAmountAndTab(0, 0))

    /** The page went to the site's home: the game closes and home shows. */
    fun openMainScreen() = navigate(HomeScreen.INSTANCE.pathTemplate, GameScreen.INSTANCE.pathTemplate, true)

    /** The game asked to close. */
    fun navigateBack() = postResult()

    /** The game's page is gone (404): the game opens again with a new page, in place of this one. */
    fun reopenGame() {
        val request = initData.request ?: return
        launchGame(request) { data ->
            navigate(ComposableUtils.buildRoute(GameScreen.INSTANCE.basePath, "initData" to Uri.encode(Gson().toJson(data))), GameScreen.INSTANCE.pathTemplate, true)
        }
    }
}

/** The game's page in a WebView, a loader over it until it has loaded. */
@Composable
fun OpenGameScreen(viewModel: OpenGameViewModel) {
    val loading = remember { mutableStateOf(true) }
    val client = remember { NavigationWebViewClient(loading, viewModel::openCashbox, viewModel::openMainScreen, viewModel::reopenGame) }
    val chromeClient = remember { ConsoleNavigationChromeClient(viewModel::navigateBack) }
    Box(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        WebView(
            rememberWebViewState(viewModel.url),
            Modifier.fillMaxSize(),
            onCreated = { it.settings.javaScriptEnabled = true },
            client = client,
            chromeClient = chromeClient,
        )
        if (loading.value) PreLoaderContent()
    }
}
