package app.home

import app.ui.compose.ModifierChain
import app.ui.compose.ComposeState
import android.content.Context
import androidx.compose.runtime.Composable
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
    private val handler: ModifierChain,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: MainScreenViewModel,
    private val state: ComposeState<MainScreenViewState>,
    ) {
    @Composable
    fun render(it: PaddingValues) {
        // Padding is applied after fillMaxSize, so content fills the area inside the given
        // padding.
        val modifier = Modifier.fillMaxSize().padding(it)
        val state = state.value
        // The route effect always runs with animations enabled and is placed before the screen
        // content.
        RenderAnimated(
            animationsEnabled = true,
            RouteEffect(route, handler, scope, context, viewModel = viewModel)
        )

        // The screen receives the unwrapped state value read above, not the holder.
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
