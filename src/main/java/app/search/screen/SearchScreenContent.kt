package app.search.screen

import androidx.compose.foundation.layout.Box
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
    pagerState: State<CheckResult>,
    viewModel: SearchViewModel,
    query: String,
    possibleGames: List<GameData>,
    favoriteGames: List<GameData>,
) {
    // These overlays share one Box, so any visible at once draw over each other in order, with the
    // preloader last and on top.
    Box(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp)
    ) {
        FadeAnimation(visible = hasResults || isRefreshing) {
            // Null lists are shown as empty lists.
            SearchGameResults(
                uiState = uiState.value,
                systems = systems.orEmpty(),
                games = games.orEmpty(),
                onClick = onClick,
                isDarkTheme = pagerState.value.h
            )
        }
        FadeAnimation(visible = isFavoriteOnly || hasError) {
            // This one receives the state holder itself rather than its current value.
            ThemedContentLambda(
                uiState = uiState,
                onClick = onClick,
                hasError = hasError,
                pagerState = pagerState,
                viewModel = viewModel,
                query = query
            )
        }

        FadeAnimation(visible = isLoading) {
            PossibleGameResults(
                uiState = uiState.value,
                possibleGames = possibleGames,
                favoriteGames = favoriteGames,
                onClick = onClick,
                isDarkTheme = pagerState.value.h
            )
        }

        // Not wrapped in a fade, so it appears and disappears at once.
        if (pagerState.value.g) {
            PreLoaderContent()
        }
    }
}
