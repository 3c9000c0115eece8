/*
 * Adapts a two-argument callback to the view model, forwarding each tapped tournament game and its
 * mode to openGame unchanged.
 */
package app.tournament.details

import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import app.dispatch3.GameMode

class GameItemHandler(
    private val viewModel: TournamentViewModel
) : Function2<TournamentGameItem, GameMode, Unit> {

    override fun invoke(p1: TournamentGameItem, p2: GameMode) {
        viewModel.openGame(p1, p2)
    }
}
