/*
 * Groups the game tile callbacks: favoriting, opening with a FinanceType, and selecting.
 */
package gametile

import com.pelrenor.data.network.retrofit.dto.response.Game
import app.init.FinanceType

data class GameTileActions(
    val markGameFavorite: (Game) -> Unit,
    val openGame: (Game, FinanceType) -> Unit,
    val selectGame: (Game) -> Unit,
)
