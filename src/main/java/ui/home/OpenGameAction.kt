/*
 * Builds an OpenGameRequest from the game type's value, the game id and the view model's sourceId,
 * then passes it with the view model to GameLauncher.launchGame.
 */
package ui.home

import app.init.FinanceType as GameType
import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import com.pelrenor.data.network.retrofit.dto.response.Game
import app.bespoke.GameLauncher

class OpenGameAction(
    private val viewModel: LoginViewModel,
) : (Game, GameType) -> Unit {
    override fun invoke(game: Game, gameType: GameType) {
        GameLauncher.launchGame(
            viewModel = viewModel,
            request = OpenGameRequest(
                gameType.value,
                game.id,
                viewModel.sourceId,
            ),
        )
    }
}
