/*
 * Combines the pages and the loading flag and writes each combined snapshot into viewState while
 * collecting.
 */
package app.infopages

import kotlinx.coroutines.flow.combine

suspend fun InfoPagesViewModel.loadInfoPages() {
    combine(
        pages,
        loadingState,
    ) { pages, loading ->
        InfoPagesViewState(pages = pages, loading = loading)
    }.collect { state ->
        viewState.value = state
    }
}
