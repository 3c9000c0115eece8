package tournament.games

import android.net.Uri
import app.bespoke.GameLauncher
import app.dispatch3.GameMode
import app.navigation2.GameScreen
import com.google.gson.Gson
import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import loader.ComposableUtils

/** Opens a tournament game through the game launch, for money or in demo; an opened game shows on the game screen. */
fun GameLauncher.openTournamentGame(game: TournamentGameItem, mode: GameMode) {
    launchGame(OpenGameRequest(mode.value, game.id, game.sectionSlug, game.slug, game.system), item = game) { data ->
        navigate(ComposableUtils.buildRoute(GameScreen.INSTANCE.basePath, "initData" to Uri.encode(Gson().toJson(data))))
    }
}
