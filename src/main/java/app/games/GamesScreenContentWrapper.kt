/*
 * Turns stored values into a no-argument composable that calls GamesScreen with the first five
 * constructor values each time it is invoked.
 */
package app.games

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

class GamesScreenContentWrapper(
    private val actions: GamesViewState,
    private val context: Long,
    private val eventDelegate: GamesScreenActions,
    private val attr: LazyPagingItems<GameItem>,
    private val event: String,
    private val attributes: Int
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() = GamesScreen(actions, context, eventDelegate, attr, event)
}
