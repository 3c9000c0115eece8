package app.bespoke

import androidx.lifecycle.viewModelScope
import app.common.AnalyticsEvents
import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import com.pelrenor.data.network.retrofit.dto.response.Game
import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import kotlinx.coroutines.launch
import app.saveable.MultiLambda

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
    fun launchGame(request: OpenGameRequest, game: Game? = null, item: TournamentGameItem? = null, callback: MultiLambda? = null) {
        viewModelScope.launch(block = GameOpener(this, request, game, item, callback))
    }
}
