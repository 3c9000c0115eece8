package app.bespoke

import androidx.lifecycle.viewModelScope
import app.common.AnalyticsEvents
import com.pelrenor.data.network.retrofit.dto.request.OpenRequest
import com.pelrenor.data.network.retrofit.dto.response.Game
import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import kotlinx.coroutines.launch

abstract class GameLauncher : BaseViewModel() {

    /**
     * This logs a favourite event and toggles the game's favourite flag. It does not launch the
     * game.
     */
    open fun openGame(game: Game) {
        AnalyticsEvents.logFavourite(game.slug, game.systemSlug, game.sectionSlug)
        viewModelScope.launch(block = FavoriteToggler(this, game))
    }

    /**
     * Optional arguments default to null and are forwarded unchanged to GameOpener.
     */
    fun launchGame(request: OpenRequest, game: Game? = null, item: TournamentGameItem? = null, callback: ((Any) -> Unit)? = null) {
        viewModelScope.launch(block = GameOpener(this, request, game, item, callback))
    }
}
