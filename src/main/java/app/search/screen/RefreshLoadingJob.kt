/*
 * Clears state, then loads systems and favorites in order while isRefreshing stays true.
 */
package app.search.screen

suspend fun RefreshLoadingJob(viewModel: SearchViewModel) {
    viewModel.resetState()
    viewModel.isRefreshing.value = true
    viewModel.loadSystems()
    viewModel.loadFavorites()
    viewModel.isRefreshing.value = false
}
