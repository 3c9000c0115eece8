/*
 * No-argument callback whose fixed kind picks one of the view model's navigation calls each time
 * it runs.
 */
package app.tournament.details

class NavigationAction(
    private val kind: Int,
    private val viewModel: TournamentViewModel
) : Function0<Unit> {

    override fun invoke() {
        // Kind 0 goes back, 1 opens the EuroFest screen, 2 opens sport; any other value, negatives
        // included, opens casino.
        when (kind) {
            0 -> {
                viewModel.backToList()
            }

            1 -> {
                viewModel.openEuroFestScreen()
            }

            2 -> {
                viewModel.openSport()
            }

            else -> {
                viewModel.openCasino()
            }
        }
    }
}
