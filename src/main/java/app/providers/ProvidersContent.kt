/*
 * Lays out the providers screen as a horizontally padded Box with three layers: the faded-in
 * provider list, a preloader while the view state reports loading, and an 88 dp gradient strip
 * pinned to the bottom. The list gets all its data through parameters. Only the loading flag is
 * read from uiStateCollector, and reading its value during composition makes this function
 * recompose when the view state changes.
 */
package app.providers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.views.animation.FadeAnimation
import com.pelrenor.uikit.views.loading.PreLoaderContent

@Composable
public fun ProvidersContent(
    paddingValues: PaddingValues,
    isTablet: Boolean,
    toolbar: Boolean,
    providers: List<SelectableProvider>,
    filteredProviders: List<SelectableProvider>,
    viewModel: ProvidersViewModel,
    searchQuery: String,
    noResults: Boolean,
    uiStateCollector: State<ProvidersViewState>,
): Unit {
  val modifier: Modifier = Modifier.padding(start = 8.dp, end = 8.dp)
  Box(modifier = modifier) {
    FadeAnimation(isTablet) {
      // FadeAnimation supplies a value as it, which becomes ProvidersList's first argument.
      ProvidersList(
          it,
          isTablet,
          toolbar,
          providers,
          filteredProviders,
          viewModel,
          searchQuery,
          noResults
      )
    }
    // This is declared after the list inside the Box, so the preloader is drawn on top of it.
    if (uiStateCollector.value.loading) {
      PreLoaderContent()
    }
    val colors: List<Color> = listOf(Color(856086), Color(4279046166))
    // Drawn last, so the gradient overlays the bottom 88 dp of everything above it; BottomCenter
    // alignment keeps it there whatever the list height.
    Box(modifier = Modifier.height(88.dp).fillMaxWidth(1.0f).align(Alignment.BottomCenter)
        .background(Brush.verticalGradient(colors)))
  }
}
