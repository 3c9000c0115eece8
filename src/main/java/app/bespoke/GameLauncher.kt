/*
 * Abstract view model base whose game actions each start a coroutine in viewModelScope: openGame
 * logs a favourite analytics event and runs FavoriteToggler, and launchGame runs GameOpener with
 * an optional callback.
 */
package app.bespoke

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.navigation2.GameScreen
import com.google.gson.Gson
import loader.ComposableUtils
import app.common.AnalyticsEvents
import com.pelrenor.data.network.retrofit.dto.request.OpenRequest
import com.pelrenor.data.network.retrofit.dto.response.Game
import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import kotlinx.coroutines.launch

abstract class GameLauncher : BaseViewModel() {

    /**
     * The analytics event is logged before the coroutine starts, so it is sent even if the toggle
     * later fails.
     */
    open fun openGame(game: Game) {
        AnalyticsEvents.logFavourite(game.slug, game.systemSlug, game.sectionSlug)
        viewModelScope.launch(block = FavoriteToggler(this, game))
    }

    fun launchGame(request: OpenRequest, game: Game? = null, item: TournamentGameItem? = null, callback: ((Any) -> Unit)? = null) {
        viewModelScope.launch(block = GameOpener(this, request, game, item, callback))
    }

    /**
     * The companion's callback turns the returned data into JSON with Gson and URI-encodes it, so
     * it can be carried as the initData route argument.
     */
    companion object {
        /** Play or Demo of a game shown outside a lobby: the open-game request, then the game's route with its URL. */
        fun launchGame(viewModel: GameLauncher, request: OpenRequest) = viewModel.launchGame(request) { data ->
            viewModel.navigate(ComposableUtils.buildRoute(GameScreen.INSTANCE.basePath, "initData" to Uri.encode(Gson().toJson(data))))
        }
    }
}
