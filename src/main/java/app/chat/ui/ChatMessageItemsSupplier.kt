/*
 * Returns a lambda that, on each call, maps the game items to composables, each drawing one
 * GameItemCard with its item and index plus the shared actions, control flag and state.
 */
package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.games.GameItem
import app.games.actions.GameActions
import app.games.cards.GameItemCard

fun chatMessageItemsSupplier(
    items: List<GameItem>,
    chatActions: GameActions,
    fullControll: Boolean,
    state: MutableState<Boolean>,
): () -> List<@Composable () -> Unit> = {
    items.mapIndexed { index, it ->
        @Composable {
            GameItemCard(it, index, chatActions, fullControll, state)
        }
    }
}
