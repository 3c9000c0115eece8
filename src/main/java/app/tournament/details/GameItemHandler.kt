package app.tournament.details

import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import games.GameLaunchSource

/**
 * Forwards the game and its launch source unchanged to the view model.
 */
class GameItemHandler(
    private val viewModel: TournamentViewModel
) : Function2<TournamentGameItem, GameLaunchSource, Unit> {

    override fun invoke(p1: TournamentGameItem, p2: GameLaunchSource) {
        viewModel.openGame(p1, p2)
    }
}
