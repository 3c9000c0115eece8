package gametile

import com.pelrenor.data.network.retrofit.dto.response.Game
import launch.GameLaunchMode

/**
 * Callbacks a tile invokes; openGame also receives the launch mode the tile picked.
 */
data class GameTileActions(
    val markGameFavorite: (Game) -> Unit,
    val openGame: (Game, GameLaunchMode) -> Unit,
    val selectGame: (Game) -> Unit,
)
