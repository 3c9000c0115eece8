/*
 * Maps each tournament to its uniqueId, for use as a key.
 */
package tournaments

import com.pelrenor.ui.tournaments.model.Tournament

object TournamentIdSelector : (Tournament) -> Any {
    override fun invoke(tournament: Tournament): Any = tournament.uniqueId
}
