/*
 * Two shared instances: emptyContent returns Unit after the composer check, and itemKey maps an
 * index and a TournamentResultItem to that item's id.
 */
package app.ui.list

import tournament.TournamentResultItem
import kotlin.Unit

/**
 * Variant 0 is an empty composable; other variants return the key of a [TournamentResultItem].
 */
internal class ListItemLambda(
    private val variant: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Mask 0xb keeps bits 0, 1 and 3, so p2 = 6 gives 2 and enters, while 7 gives 3
                // and does not.
                if ((p2 as Number).toInt() and 0xb == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            else -> {
                (p1 as Number).toInt()
                // The returned key depends only on the item's id, not on the index.
                val item = p2 as TournamentResultItem
                return item.id
            }
        }
    }

    companion object {
        val emptyContent: ListItemLambda = ListItemLambda(0)
        val itemKey: ListItemLambda = ListItemLambda(1)
    }
}
