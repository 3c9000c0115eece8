/*
 * Draws the main screen body inside a scaffold's padding. It installs an always-enabled back
 * handler that runs a RouteEffect for the current route, then passes the nav controller, the
 * current view state, the destination, the route and the argument to AppScreens.ScreenContent.
 */
package app.home

import app.game.launch.MarketingActionsNavigation
import app.ui.list.AppScreens
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class ContentRenderer(
    private val navController: NavHostController,
    private val destination: MarketingActionsNavigation,
    private val route: String,
    private val argument: String,
    private val handler: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: MainScreenViewModel,
    private val state: State<MainScreenViewState>,
    ) {
    @Composable
    fun render(it: PaddingValues) {
        // Fills the screen, then insets it by the padding the scaffold passes in.
        val modifier = Modifier.fillMaxSize().padding(it)
        // Reading the State here ties this composable to view-state changes, so it recomposes when
        // they happen. The local value shadows the field.
        val state = state.value
        // The back handler is always enabled and is placed before the screen content, so the
        // navigation host's own handler, registered after it, takes back presses first.
        BackHandler(
            enabled = true,
            RouteEffect(route, handler, scope, context, viewModel = viewModel)
        )

        AppScreens.ScreenContent(
            modifier = modifier,
            navController,
            state = state,
            destination = destination,
            route,
            argument,
            )
    }


}
