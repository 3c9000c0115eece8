/*
 * Binds a Game and GameTileActions into no-argument click handlers, so tiles only pass a lambda;
 * opening fixes the FinanceType to REAL or DEMO.
 */
package gametile

import com.pelrenor.data.network.retrofit.dto.response.Game
import app.init.FinanceType

fun openRealGame(actions: GameTileActions, game: Game): () -> Unit = {
    actions.openGame(game, FinanceType.REAL)
}

fun openDemoGame(actions: GameTileActions, game: Game): () -> Unit = {
    actions.openGame(game, FinanceType.DEMO)
}

fun markFavorite(actions: GameTileActions, game: Game): () -> Unit = {
    actions.markGameFavorite(game)
}
