/*
 * Forwards a stored index and the N.n_2 argument to AppScreens.IndexedRow when kind is 0, or to
 * AppScreens.IndexedCard for any other kind.
 */
package app.search.screen

import app.ui.list.AppScreens

class ComposableActionLambda(
    private val index: Int,
    private val changedFlags: Int,
    private val kind: Int
) : (N.n_2, Int) -> Unit {
    override fun invoke(p1: N.n_2, p2: Int) {
        // The Int argument is unused, and bit 0 of the stored flags is always set, so flags of 4
        // become 5.
        val changed = changedFlags or 1
        when (kind) {
            0 -> AppScreens.IndexedRow(
                index,
                p1,
                N.t_2.K(changed)
            )

            else -> AppScreens.IndexedCard(
                index,
                p1,
                N.t_2.K(changed)
            )
        }
    }
}
