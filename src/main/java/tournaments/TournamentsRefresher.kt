/*
 * Replaces pagesFlow with a new paging flow for the current project. Both modes run the same
 * refresh, so the mode does not change the result.
 */
package tournaments

class TournamentsRefresher(
    private val viewModel: TournamentsViewModel,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                refresh()
            }
            else-> {
                refresh()
            }
        }
    }
    private fun refresh() {
        val flow = viewModel.buildPagingFlow(viewModel.project)
        viewModel.pagesFlow.value  = flow
    }
}
