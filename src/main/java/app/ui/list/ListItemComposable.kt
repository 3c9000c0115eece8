/*
 * Recomposition callback that passes its captured arguments back to one of two row composables,
 * chosen by browserClient. A value of 0 calls TournamentResultRow with viewportEndOffset cast to a
 * TournamentResultItem, and any other value calls TicketRow with it cast to an Int.
 */
package app.ui.list

import app.tickets.TicketsNames
import tournament.TournamentResultItem

/**
 * Restarts [ListItemNames.TournamentResultRow] (variant 0) or [TicketsNames.TicketRow] (other variants)
 * with the captured arguments.
 */
internal class ListItemComposable(
    private val mode: Z.r_2,
    private val startY: Int,
    private val viewportEndOffset: Any?,
    private val maxScroll: Boolean,
    private val changed: Int,
    private val defx: Int,
    private val browserClient: Int,
) : (N.n_2, Int) -> Unit {

    override fun invoke(
        p1: N.n_2,
        p2: Int,
    ) {
        when (browserClient) {
            0 -> {
                // The captured value must match the branch's cast, or a ClassCastException is
                // thrown.
                ListItemNames.TournamentResultRow(
                    mode,
                    startY,
                    viewportEndOffset as TournamentResultItem,
                    maxScroll,
                    p1,
                    N.t_2.K(changed or 1),
                    defx,
                )
            }

            else -> {
                TicketsNames.TicketRow(
                    mode,
                    startY,
                    viewportEndOffset as Int,
                    maxScroll,
                    p1,
                    N.t_2.K(changed or 1),
                    defx,
                )
            }
        }
    }
}
