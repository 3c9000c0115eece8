/*
 * Coroutine block that sets loading while the session handler opens a game for the request,
 * passing along the optional game, tournament item and callback.
 */
package app.bespoke

import com.pelrenor.data.network.retrofit.dto.request.OpenRequest
import com.pelrenor.data.network.retrofit.dto.response.Game
import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import kotlinx.coroutines.CoroutineScope

class GameOpener(private val viewModel: GameLauncher, private val request: OpenRequest, private val game: Game?, private val item: TournamentGameItem?, private val callback: ((Any) -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val gameLauncher = viewModel
        gameLauncher.loadingState.value = true
        // A null callback is replaced by an empty lambda, so the handler always receives one.
        gameLauncher.getStateHolder().sessionHandler.launchGame(request, game, item, callback ?: {})
        gameLauncher.loadingState.value = false
    }
}
