/*
 * Returns a coroutine block that jumps the grid to its first item, without animation.
 */
package gametile

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

fun scrollToTop(gridState: LazyGridState): suspend CoroutineScope.() -> Unit = {
    gridState.scrollToItem(0)
}
