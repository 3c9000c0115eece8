/*
 * Click action that opens one game in one mode through TournamentActions; the remember calls in
 * GameButtonsContent create one for each callbacks and game pair.
 */
package tournament.games

import app.tournament.details.TournamentActions
import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import app.dispatch3.GameMode

class PlayGameAction(
    private val callbacks: TournamentActions,
    private val game: TournamentGameItem,
    private val gameMode: GameMode
) : () -> Unit {
    override fun invoke() {
        callbacks.openGame(game, gameMode)
    }
}
