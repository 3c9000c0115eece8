/*
 * Coroutine block that flips a game's favorite mark on the server, reloading state instead when
 * checkFlag fails and passing null or failed responses to handleResponse.
 */
package app.bespoke

import com.pelrenor.data.network.retrofit.dto.response.Game
import kotlinx.coroutines.CoroutineScope

class FavoriteToggler(private val viewModel: GameLauncher, private val game: Game) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val gameLauncher = viewModel
        val service = gameLauncher.getService()
        if (!service.checkFlag()) {
            gameLauncher.reloadState()
            return
        }
        val favorite = game.favorite
        // A null favorite counts as not favorite, so the request then marks it favorite.
        val booleanValue = favorite ?: false
        val response = gameLauncher.getService().pelreNorAuthApi.markGameFavorite(game.id, !booleanValue)
        if (response == null || !response.isSuccessful) {
            gameLauncher.handleResponse(response)
        }
    }
}
