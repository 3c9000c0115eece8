package ui.home

import androidx.lifecycle.viewModelScope
import app.bespoke.GameLauncher
import app.games.GameItem
import com.pelrenor.data.network.retrofit.dto.response.BannerItem
import com.pelrenor.data.network.retrofit.dto.response.Game
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import stake.TopMatchItem

/** Where the home screen leads (HomeActionRef kind 0): a route of the app. */
interface HomeNavAction {
    val route: String
}

/**
 * The home screen: the sliders (/api/v1/sliders/all), a row of casino games (loadGames, limit 6)
 * and the top matches, with what each of them opens.
 */
class LoginViewModel : GameLauncher() {
    @get:JvmName("sessionService")
    val service get() = getService()
    val sourceId = "casino"
    val games = MutableStateFlow<List<GameItem>>(emptyList())
    val topMatches = MutableStateFlow<List<TopMatchItem>>(emptyList())
    val banners = MutableStateFlow<List<BannerItem>>(emptyList())
    val actions = HomeScreenActions(HomeActionRef(this, 0), OpenGameAction(this), HomeActionRef(this, 1), OpenTopMatchAction(this))

    init {
        viewModelScope.launch { loadGames() }
        viewModelScope.launch { loadBanners() }
        viewModelScope.launch { loadTopMatches(true) }
    }

    /** The top matches load again a minute after each success. */
    fun scheduleRefresh() {
        viewModelScope.launch {
            delay(60_000L)
            loadTopMatches(true)
        }
    }

    suspend fun loadBanners() {
        val response = service.pelreNorAuthApi.getBanners(sourceId)
        if (response.isSuccessful) banners.value = response.body().orEmpty() else handleResponse(response)
    }

    fun navigate(action: HomeNavAction) = navigate(action.route)

    fun navigateTo(route: String) = navigate(route)

    /** The star: the game's mark flips for a player (FavoriteToggler asks a guest to log in), then the row follows. */
    fun markFavorite(game: Game) {
        viewModelScope.launch {
            app.bespoke.FavoriteToggler(this@LoginViewModel, game)(this)
            toggleFavorite(game)
        }
    }
}
