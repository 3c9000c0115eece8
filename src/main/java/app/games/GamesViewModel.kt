package app.games

import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.bespoke.FavoriteToggler
import app.bespoke.GameLauncher
import app.init.FinanceType
import app.navigation2.CasinoNavigationParameter
import app.navigation2.GameScreen
import app.navigation2.ProvidersScreen
import app.navigation2.SearchScreen
import com.google.gson.Gson
import com.pelrenor.data.network.retrofit.dto.request.GetGamesRequest
import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import com.pelrenor.data.network.retrofit.dto.response.Game
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loader.ComposableUtils

/** A tab of the lobby: one of the section's game types (getSectionTypes). */
abstract class Section {
    abstract val id: Long
    abstract val route: String
}

/** What the lobby shows: one game type (0: all), one provider (null: all) or the player's favourites. */
data class GamesFilter(
    val sectionId: Long = 0L,
    val sectionLabel: String? = null,
    val provider: ProviderSystemsItem? = null,
    val favorites: Boolean = false,
)

data class GamesViewState(val sections: List<Section>, val selection: GamesFilter, val isLoading: Boolean)

/**
 * The lobby of one section of games ("casino", "live", "tvgames", "virtual"): its game types as tabs,
 * the filter, and the games of the filter in pages (GamesPagingSource, 30 a page).
 */
class GamesViewModel(val sectionName: String, private val navigationParameter: CasinoNavigationParameter) : GameLauncher() {
    val sections = MutableStateFlow<List<Section>>(emptyList())
    val routeState = MutableStateFlow(GamesFilter())
    var gamesRequest = GetGamesRequest(sectionName, gamesOnPage = PAGE_SIZE)
    val games = MutableStateFlow<Flow<PagingData<GameItem>>>(emptyFlow())
    val selectedGameId = MutableStateFlow(-1L)
    val state: StateFlow<GamesViewState> = combine(sections, routeState, loadingState, ::GamesViewState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, GamesViewState(emptyList(), GamesFilter(), false))
    private var source: GamesPagingSource? = null

    init {
        viewModelScope.launch {
            loadSections()
            applyNavigationParameters(navigationParameter)
        }
    }

    /** The section's game types; a failed answer goes to the app-wide handling and leaves the tabs empty. */
    suspend fun loadSections() {
        val response = getService().pelreNorApi.getSectionTypes(sectionName)
        if (response.isSuccessful) {
            sections.value = response.body().orEmpty().map { DynamicSection(it.id ?: 0L, it.displayName.orEmpty(), it.img.orEmpty(), it.route) }
        } else {
            handleResponse(response)
        }
    }

    /** The crash-games parameter opens the section's type 373; otherwise every game of the section shows. */
    fun applyNavigationParameters(parameter: CasinoNavigationParameter) {
        if (parameter == CasinoNavigationParameter.NAVIGATION_TO_CASINO_CRASH_GAMES) {
            showGamesBySection(373L, (sections.value.firstOrNull { it.id == 373L } as? DynamicSection)?.displayName)
        } else {
            loadGames()
        }
    }

    fun showGamesBySection(id: Long, label: String?) {
        routeState.value = GamesFilter(sectionId = id, sectionLabel = label, provider = routeState.value.provider)
        gamesRequest = gamesRequest.copy(sectionTypeId = id, favorite = false)
        loadGames()
    }

    fun selectAllGameSection() = showGamesBySection(0L, null)

    /** Drops one part of the filter: 1 the game type, 2 the favourites, 3 the provider. */
    fun clearFilter(kind: Int) {
        routeState.value = when (kind) {
            1 -> routeState.value.copy(sectionId = 0L, sectionLabel = null)
            2 -> routeState.value.copy(favorites = false)
            else -> routeState.value.copy(provider = null)
        }
        gamesRequest = when (kind) {
            1 -> gamesRequest.copy(sectionTypeId = 0L)
            2 -> gamesRequest.copy(favorite = false)
            else -> gamesRequest.copy(systemId = 0L)
        }
        loadGames()
    }

    /** Favourites on or off; a guest is asked to log in instead. */
    fun showFavorites() {
        viewModelScope.launch {
            if (!getService().checkFlag()) return@launch reloadState()
            val on = !routeState.value.favorites
            routeState.value = GamesFilter(favorites = on)
            gamesRequest = GetGamesRequest(sectionName, favorite = on, gamesOnPage = PAGE_SIZE)
            loadGames()
        }
    }

    fun loadGames() {
        val request = gamesRequest
        games.value = Pager(PagingConfig(pageSize = request.gamesOnPage, initialLoadSize = request.gamesOnPage)) {
            GamesPagingSource(getService().pelreNorAuthApi, request.copy()).also { source = it }
        }.flow.cachedIn(viewModelScope)
    }

    /** The provider the providers sheet or the search returned (RESULT_SELECTED_PROVIDER). */
    fun onSelectProviderResult(result: SelectedProviderResult?) = SelectProviderAction(result, this)()

    /** The star: the game's favourite mark flips (a guest is asked to log in), and the pages load again. */
    fun markGameFavorite(game: Game) {
        viewModelScope.launch {
            FavoriteToggler(this@GamesViewModel, game)(this)
            source?.invalidate()
        }
    }

    /** Play (real money) or Demo: the open-game request, then the game's route with its URL. */
    fun openGame(game: Game, mode: FinanceType) {
        launchGame(OpenGameRequest(mode.value, game.id, sectionName), game) { data ->
            navigate(ComposableUtils.buildRoute(GameScreen.INSTANCE.basePath, "initData" to Uri.encode(Gson().toJson(data))))
        }
    }

    fun openProviders() = navigate(ComposableUtils.buildRoute(ProvidersScreen.INSTANCE.basePath,
        "sectionName" to sectionName, "selectedProviderId" to (routeState.value.provider?.id ?: -1L)))

    fun openSearch() = navigate(ComposableUtils.buildRoute(SearchScreen.INSTANCE.basePath, "sectionName" to sectionName))

    /** The screen's callbacks, as the lobby's composables take them. */
    val actions = GamesScreenActions(
        { id, label -> showGamesBySection(id as Long, label as String?) },
        ::openProviders,
        ::openSearch,
        ::showFavorites,
        ::selectAllGameSection,
        { markGameFavorite(it as Game) },
        { game, mode -> openGame(game as Game, mode as FinanceType) },
        { selectedGameId.value = it as Long },
    )

    companion object {
        const val PAGE_SIZE = 30
    }
}
