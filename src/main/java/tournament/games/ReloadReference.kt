/*
 * Zero-argument function that asks the view model to load the games again.
 */
package tournament.games

class ReloadReference(
    private val receiver: TournamentGamesViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.loadGames()
    }
}
