/*
 * Packs the game id, optional section id and demo value into an OpenGameRequest and hands it to
 * the view model's game launcher, passing null for the launcher's other three arguments.
 */
package app.navigation

import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import kotlinx.coroutines.CoroutineScope

internal class OpenGameCoroutine(
    val gameId: String,
    val sectionId: Long?,
    val demo: String?,
    val viewModel: AppViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val request = OpenGameRequest(
            gameId = gameId,
            sectionId = sectionId,
            demo = demo
        )
        viewModel.gameLauncher.launchGame(request, null, null, null)
    }
}
