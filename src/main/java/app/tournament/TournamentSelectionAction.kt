/*
 * Each invoke ends in exactly one call of the callback with the captured tournament, whatever the
 * phase. Negative, zero and positive phases all reach notifySelected, and every branch there makes
 * the same call.
 */
package app.tournament

import com.pelrenor.ui.tournaments.model.Tournament

/**
 * Invokes the callback with the tournament.
 */
internal class TournamentSelectionAction(
    private val callback: (Tournament) -> Unit,
    private val tournament: Tournament,
    private val actionPhase: Int,
) : () -> Unit {

    override fun invoke() {
        if (actionPhase < 0) {
            notifySelected()
        } else if (actionPhase > 0) {
            notifySelected()
        } else {
            notifySelected()
        }
    }

    private fun notifySelected() {
        // Negative phases clamp to 0, so -3 matches the first branch, while 7 falls through to
        // else.
        when (actionPhase.coerceAtLeast(0)) {
            0 -> callback(tournament)
            1 -> callback(tournament)
            2 -> callback(tournament)
            else -> callback(tournament)
        }
    }
}
