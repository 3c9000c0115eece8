package app.ui.list

import tournament.TournamentResultItem

/**
 * Gives every indexed item the captured span.
 */
internal class IndexedItemFactory(
    private val state: Long,
) : (
    x.s_2,
    Int,
    TournamentResultItem,
) -> Any {
    override fun invoke(
        p1: x.s_2,
        p2: Int,
        p3: TournamentResultItem,
    ): Any {
        // The index and item are ignored, and every item gets the same span built from state.
        return x.c_2(state)
    }
}
