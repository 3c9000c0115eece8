/*
 * No-argument callback: kind 0 loads stages, 1 refreshes, and any other kind refreshes and then
 * starts a new countdown loop.
 */
package app.tournament.details

class ViewModelAction(
    private val kind: Int,
    private val viewModel: TournamentViewModel
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.launchStageLoad()
            }

            1 -> viewModel.refresh()
            else -> {
                viewModel.refresh()
                viewModel.startPolling()
            }
        }
    }

}
