/*
 * Grid span callback that ignores its scope, index and item and returns a GridItemSpan built from
 * the captured Long.
 */
package app.ui.list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import tournament.TournamentResultItem

/**
 * Gives every indexed item the captured span.
 */
internal class IndexedItemFactory(
    private val state: Long,
) : (
    LazyGridItemSpanScope,
    Int,
    TournamentResultItem,
) -> Any {
    override fun invoke(
        p1: LazyGridItemSpanScope,
        p2: Int,
        p3: TournamentResultItem,
    ): Any {
        // toInt keeps the low 32 bits, so a state of 2L gives a span of 2.
        return GridItemSpan(state.toInt())
    }
}
