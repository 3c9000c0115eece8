package app.home

import app.ui.compose.ModifierChain
import app.ui.compose.SnackBarHolder
import app.ui.compose.ComposeState
import app.game.ui.CardBodyContent
import bottomsheet.BottomSheetNavigator
import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class CardContent(
    private val route: String,
    private val handler: ModifierChain,
    private val bottomSheet: BottomSheetNavigator,
    private val snackBarState: SnackBarHolder,
    private val navController: androidx.navigation.NavHostController,
    private val destination: MarketingActionsNavigation,
    private val argument: String,
    private val contentHandler: ModifierChain,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: MainScreenViewModel,
    private val state: ComposeState<*>,
    ) {
    @Composable operator fun invoke() {
        // Only the top corners are rounded; the bottom corners stay square.
        val shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)

        // Scrim colour: black at 32% opacity.
        val defaultBreathingColor = Color.Black.copy(0.32F)

        // The body is built with kind 1 and uses contentHandler, while the card frame below
        // receives handler.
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

        // The same route is passed to both the body and the card frame.
        ContextResolver.renderCard(
            route = route,
            handler = handler,
            bottomSheet = bottomSheet,
            shape = shape,
            defaultBreathingColor = defaultBreathingColor,
            content = content
        )
    }
}
