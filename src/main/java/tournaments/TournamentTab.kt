package tournaments

/** The list's tabs; a tab's lowercased name is the project whose tournaments it shows. */
enum class TournamentTab { ALL, CASINO, SPORT }

/** Shows the tab's tournaments: the tab is kept and the pages are loaded again for its project. */
fun selectTab(viewModel: TournamentsViewModel, tab: TournamentTab) {
    viewModel.selectedTabState.value = tab
    viewModel.pagesFlow.value = viewModel.buildPagingFlow(tab.name.lowercase())
}
