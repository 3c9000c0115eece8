/*
 * Draws a card as a modal bottom sheet layout. The bottom sheet navigator supplies the sheet
 * frame, and a CardBodyContent built from the navigation, snackbar, sheet-state and view-model
 * values is drawn as its body. Callers build it with all its dependencies and then invoke it
 * during composition. It keeps no state of its own.
 */
package app.home

import app.game.launch.MarketingActionsNavigation
import app.game.ui.CardBodyContent
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialNavigationApi::class)
class CardContent(
    private val route: String,
    private val handler: Modifier,
    private val bottomSheet: BottomSheetNavigator,
    private val snackBarState: ScaffoldState,
    private val navController: androidx.navigation.NavHostController,
    private val destination: MarketingActionsNavigation,
    private val argument: String,
    private val contentHandler: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: MainScreenViewModel,
    private val state: State<MainScreenViewState>,
    ) {
    /**
     * Builds the body object on every recomposition and passes it as the layout's content lambda,
     * so the body is drawn inside the sheet layout.
     */
    @Composable operator fun invoke() {
        // Only the top corners are rounded, by 4 dp each, so the sheet's lower edge stays square.
        val shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)

        // This is the scrim behind an open sheet: black at 0.32 alpha, which dims the screen
        // underneath.
        val defaultBreathingColor = Color.Black.copy(0.32F)

        // The sheet state is passed here as contentHandler. The Modifier field named handler goes
        // only to the layout below, so the two handlers must not be swapped.
        val content = CardBodyContent(
            snackBarState = snackBarState,
            navController = navController,
            destination = destination,
            route = route,
            argument = argument,
            handler = contentHandler,
            scope = scope,
            context = context,
            viewModel = viewModel,
            state = state,
            kind = 1,
            )

        // The card frame is the bottom sheet navigator's layout; the body is its content.
        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomSheet,
            modifier = handler,
            sheetShape = shape,
            scrimColor = defaultBreathingColor,
        ) { content() }
    }
}
