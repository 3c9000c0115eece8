/*
 * Flips the selected flag of the games entry whose game id matches, but only when
 * service.checkFlag returns true; otherwise games stays unchanged.
 */
package ui.home

import app.games.GameItem
import com.pelrenor.data.network.retrofit.dto.response.Game
import java.util.UUID

suspend fun LoginViewModel.toggleFavorite(game: Game) {
    if (service.checkFlag()) {
        games.value = games.value.map { item: GameItem ->
            if (item.game.id == game.id) {
                // The matching entry is rebuilt as a new GameItem with a fresh UUID and the
                // opposite selection, so games receives a new list holding a new item object.
                GameItem(
                    game = item.game,
                    uuid = UUID.randomUUID(),
                ).apply {
                    selected = !item.selected
                }
            } else {
                item
            }
        }
    }
}
