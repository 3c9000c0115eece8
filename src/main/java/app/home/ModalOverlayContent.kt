package app.home

import app.ui.compose.ModifierChain
import bottomsheet.BottomSheetNavigator
import app.ui.compose.SnackBarHolder
import app.ui.compose.ComposeState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.pelrenor.uikit.views.modal.AppModalData
import com.pelrenor.uikit.views.modal.AppModalsOverlay

class ModalOverlayContent(
    private val handler: ModifierChain,
    private val state: MutableState<AppModalData?>,
    private val route: String,
    private val handler2: ModifierChain,
    private val bottomSheet: BottomSheetNavigator,
    private val snackBarState: SnackBarHolder,
    private val navController: androidx.navigation.NavHostController,
    private val destination: MarketingActionsNavigation,
    private val argument: String,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: MainScreenViewModel,
    private val bannerState: ComposeState<*>,
    private val kind: Int,
    ) {
    @Composable operator fun invoke() {
        // kind 0 draws the overlay directly. Any other kind wraps a kind-0 copy of this class in a
        // full-size surface, so the nesting stops after one level.
        when (kind) {
            // Inside CardContent, handler becomes the body's content handler and handler2 drives
            // the card frame.
            0 -> AppModalsOverlay(
                state.value,
                handler,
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
                ))

            else -> {
                // The surface fills all available space so the nested overlay can cover the whole
                // screen.
                val modifier = Modifier.fillMaxSize()
                renderSurface(
                    modifier = modifier,
                    content = ModalOverlayContent(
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
                    )
                )
            }
        }
    }
}
