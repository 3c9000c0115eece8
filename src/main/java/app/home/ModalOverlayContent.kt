/*
 * Draws the app's modal overlay around the card content. With kind 0, it passes the current modal
 * data and the sheet state to AppModalsOverlay and draws a CardContent inside it. Any other kind
 * wraps a full-screen Surface around a copy of itself built with kind 0, so the recursion goes
 * exactly one level deep. The same sheet state is shared by the overlay and the card body. Because
 * state is read during composition, replacing its value recomposes the overlay.
 */
package app.home

import app.game.launch.MarketingActionsNavigation
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.pelrenor.uikit.views.modal.AppModalData
import com.pelrenor.uikit.views.modal.AppModalsOverlay

@OptIn(ExperimentalMaterialNavigationApi::class)
class ModalOverlayContent(
    private val handler: ModalBottomSheetState,
    private val state: MutableState<AppModalData?>,
    private val route: String,
    private val handler2: Modifier,
    private val bottomSheet: BottomSheetNavigator,
    private val snackBarState: ScaffoldState,
    private val navController: androidx.navigation.NavHostController,
    private val destination: MarketingActionsNavigation,
    private val argument: String,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: MainScreenViewModel,
    private val bannerState: State<MainScreenViewState>,
    private val kind: Int,
    ) {
    @Composable operator fun invoke() {
        // Example: kind 2 goes to the else branch, then the Surface, then a new instance with kind
        // 0, which takes the first branch. Kind 0 draws directly, with no Surface.
        when (kind) {
            0 -> AppModalsOverlay(
                state.value,
                handler,
                {
                    // The field mapping here is easy to get wrong. handler, the sheet state,
                    // becomes the card's contentHandler. handler2, the Modifier, becomes its
                    // layout modifier. bannerState is passed as the card's view state.
                    CardContent(
                    route = route,
                    handler = handler2,
                    bottomSheet =  bottomSheet,
                    snackBarState = snackBarState,
                    navController =  navController,
                    destination = destination,
                    argument = argument,
                    contentHandler = handler,
                    scope =  scope,
                    context = context,
                    viewModel = viewModel,
                    state = bannerState,
                    )()
                })

            else -> {
                // The Surface fills the screen behind the overlay with the theme's default surface
                // colour.
                val modifier = Modifier.fillMaxSize()
                Surface(modifier = modifier) {
                    ModalOverlayContent(
                        handler = handler,
                        state =  state,
                        route =  route,
                        handler2 =  handler2,
                        bottomSheet =  bottomSheet,
                        snackBarState = snackBarState,
                        navController = navController,
                        destination = destination,
                        argument = argument,
                        scope = scope,
                        context = context,
                        viewModel = viewModel,
                        bannerState = bannerState,
                        kind = 0
                    )()
                }
            }
        }
    }
}
