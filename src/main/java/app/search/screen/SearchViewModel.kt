package app.search.screen

import androidx.lifecycle.viewModelScope
import app.bespoke.GameLauncher
import app.common.AnalyticsEvents
import app.init.FinanceType
import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import com.pelrenor.data.network.retrofit.dto.request.SearchHistoryGamesRequest
import com.pelrenor.data.network.retrofit.dto.request.SearchMostSearchedGamesRequest
import com.pelrenor.data.network.retrofit.dto.response.Game
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import extensions.serializeResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

/** A game as the search shows it: its favourite mark, and its name in parts, those matching the query marked. */
data class GameData(val game: Game, val isFavorite: Boolean, val message: List<Pair<String, Boolean>>?)

/** The search's screen state (the preloader). */
data class SearchViewState(val isLoading: Boolean, val isDarkTheme: Boolean)

/**
 * The search sheet of a lobby section ([filter] is the section's name): the search (SearchJob), the
 * player's history and the most searched games before one, the star (MarkFavoriteJob), a provider
 * found (back to the lobby with RESULT_SELECTED_PROVIDER) and opening a game.
 */
class SearchViewModel(val filter: String) : GameLauncher() {
    val games = MutableStateFlow<List<GameData>?>(null)
    val systems = MutableStateFlow<List<ProviderSystemsItem>?>(null)
    val possibleGames = MutableStateFlow<List<GameData>?>(null)
    val historyGames = MutableStateFlow<List<GameData>>(emptyList())
    val mostSearchedGames = MutableStateFlow<List<GameData>>(emptyList())
    val noResults = MutableStateFlow(false)
    val isRefreshing = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)
    val emptyResponse = MutableStateFlow<Boolean?>(null)

    fun userSession() = getService()

    fun resetState() {
        games.value = null
        systems.value = null
        possibleGames.value = null
        historyGames.value = emptyList()
        mostSearchedGames.value = emptyList()
        noResults.value = false
    }

    fun handleError(response: Response<*>?) {
        errorMessage.value = response?.message()
        handleResponse(response)
    }

    fun search(query: String) {
        viewModelScope.launch { SearchJob(query, this@SearchViewModel) }
    }

    /** Fewer than three letters: no results, the history and the most searched games instead (the section's number is not known here: 0). */
    fun clearResultsAndGetHistoryAndMostSearchGames() {
        resetState()
        errorMessage.value = null
        viewModelScope.launch {
            try {
                val api = getService().pelreNorAuthApi
                api.searchHistoryGames(SearchHistoryGamesRequest(0)).body()?.games?.let { historyGames.value = it.map(::gameData) }
                api.searchMostSearchedGames(SearchMostSearchedGamesRequest(10, 0)).body()?.games?.let { mostSearchedGames.value = it.map(::gameData) }
            } catch (e: IOException) {
                // The server could not be reached: the history and the most searched games stay empty.
            }
        }
    }

    private fun gameData(game: Game) = GameData(game, game.favorite ?: false, null)

    fun updateFavorite(list: List<GameData>?, gameId: Long, newFavoriteState: Boolean?) =
        list?.map { if (it.game.id == gameId) it.copy(isFavorite = newFavoriteState == true) else it }

    /** The star; a guest's request is refused (401) and the app asks for the login. */
    fun markFavorite(game: GameData) {
        viewModelScope.launch { MarkFavoriteJob(game, this@SearchViewModel) }
    }

    fun onSelectProviderResult(provider: ProviderSystemsItem) = postResult(mapOf("RESULT_SELECTED_PROVIDER" to serializeResult(SelectedProviderResult(provider))))

    fun openGame(game: GameData, mode: FinanceType) = launchGame(this, OpenGameRequest(mode.value, game.game.id, filter))

    fun backToLobby(query: String) {
        postResult()
        AnalyticsEvents.logEvent("search", "back_to_lobby", text = query)
    }
}
