/*
 * Selects the wrapped game by id when clicked, and passes -1 when the game has no id.
 */
package tournament.games

import app.tournament.details.TournamentActions
import tournament.TournamentGame

class GameClickAction(
    private val gameWrapper: TournamentGame,
    private val callbacks: TournamentActions
) : () -> Unit {
    override fun invoke() {
        callbacks.selectGame(gameWrapper.game.id ?: -1L)
    }
}
