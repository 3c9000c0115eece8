/*
 * Loads a tournament stage's games and toggles their favourite marks, using GameLauncher's game
 * launch for playing. gamesState holds the list, and init starts a CollectGamesContinuation in
 * viewModelScope before the first load. Each request runs in viewModelScope. On success it
 * replaces gamesState with a new list; otherwise the response goes to handleResponse.
 */
package tournament.games

import androidx.lifecycle.viewModelScope
import app.bespoke.GameLauncher
import app.dispatch3.GameMode
import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tournament.TournamentGame

/** All games of a tournament stage (route tournament_games/{id}/{project}/{stageId}). */
class TournamentGamesViewModel(val project: String, val tournamentId: Long, val stageId: Long) : GameLauncher() {
    val gamesState = MutableStateFlow<List<TournamentGame>>(emptyList())
    val loadingFlow = loadingState
    val viewState = MutableStateFlow(TournamentGamesViewState(emptyList(), false, false))

    init {
        viewModelScope.launch { CollectGamesContinuation(this@TournamentGamesViewModel).run() }
        loadGames()
    }

    fun loadGames() {
        viewModelScope.launch {
            loadingState.value = true
            val response = getService().pelreNorAuthApi.getTournamentStageGames(project, tournamentId, stageId)
            if (response.isSuccessful) {
                // A missing favorite flag counts as not favourite.
                gamesState.value = response.body().orEmpty().map { TournamentGame(it, it.favorite ?: false) }
            } else {
                handleResponse(response)
            }
            // Reached after success and after handleResponse alike.
            loadingState.value = false
        }
    }

    /** A guest is asked to log in; a player's mark is changed and shown. */
    fun markFavorite(game: TournamentGame) {
        viewModelScope.launch {
            // When checkFlag is false, reloadState runs and no request is sent.
            if (!getService().checkFlag()) {
                reloadState()
                return@launch
            }
            val response = getService().pelreNorAuthApi.markGameFavorite(game.game.id, !game.favorite)
            if (response.isSuccessful) {
                // Only the entry with the same id flips, to the opposite of the passed game's
                // mark: a passed false gives true.
                gamesState.value = gamesState.value.map { if (it.game.id == game.game.id) it.copy(favorite = !game.favorite) else it }
            } else {
                handleResponse(response)
            }
        }
    }

    fun playGame(game: TournamentGameItem, mode: GameMode) = openTournamentGame(game, mode)
}
