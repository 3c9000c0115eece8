/*
 * Adapts the view model's playGame into a two-argument function, forwarding the game item and the
 * mode unchanged.
 */
package tournament.games

import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import app.dispatch3.GameMode

class OnGameSelectedReference(
    private val receiver: TournamentGamesViewModel
) : (TournamentGameItem, GameMode) -> Unit {
    override fun invoke(gameItem: TournamentGameItem, gameMode: GameMode) {
        receiver.playGame(gameItem, gameMode)
    }
}
