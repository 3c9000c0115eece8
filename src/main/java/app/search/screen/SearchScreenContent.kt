/*
 * Lays out the search screen as three fading sections: game results, a themed block, and possible
 * games. Each section is shown by its own flag, so several can appear together, and a preloader
 * follows while pagerState reports loading. All sections take the dark theme setting from
 * pagerState.
 */
package app.search.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import com.pelrenor.uikit.views.animation.FadeAnimation
import com.pelrenor.uikit.views.loading.PreLoaderContent

@Composable
fun SearchScreenContent(
    hasResults: Boolean,
    isRefreshing: Boolean,
    isFavoriteOnly: Boolean,
    hasError: Boolean,
    isLoading: Boolean,
    uiState: MutableState<Long?>,
    systems: List<ProviderSystemsItem>?,
    games: List<GameData>?,
    onClick: SearchScreenActions,
    pagerState: State<SearchViewState>,
    viewModel: SearchViewModel,
    query: String,
    possibleGames: List<GameData>,
    favoriteGames: List<GameData>,
) {
    // The parts visible at once stand one under the other, the preloader last.
    Column(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp)
    ) {
        // A running refresh keeps this section shown even before results arrive; null lists are
        // drawn as empty.
        FadeAnimation(visibility = hasResults || isRefreshing) {
            SearchGameResults(
                uiState = uiState.value,
                systems = systems.orEmpty(),
                games = games.orEmpty(),
                onClick = onClick,
                isDarkTheme = pagerState.value.isDarkTheme
            )
        }
        FadeAnimation(visibility = isFavoriteOnly || hasError) {
            // Only this section gets the MutableState itself rather than its value, along with the
            // view model and the query.
            ThemedContentLambda(
                uiState = uiState,
                onClick = onClick,
                hasError = hasError,
                pagerState = pagerState,
                viewModel = viewModel,
                query = query
            )
        }

        // Possible games depend on the isLoading parameter, which is separate from the
        // pagerState.value.isLoading that drives the preloader below.
        FadeAnimation(visibility = isLoading) {
            PossibleGameResults(
                uiState = uiState.value,
                possibleGames = possibleGames,
                favoriteGames = favoriteGames,
                onClick = onClick,
                isDarkTheme = pagerState.value.isDarkTheme
            )
        }

        if (pagerState.value.isLoading) {
            PreLoaderContent()
        }
    }
}
