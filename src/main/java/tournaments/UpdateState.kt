/*
 * Update that carries a whole replacement Tournament, as emitted after a status change.
 */
package tournaments

import com.pelrenor.ui.tournaments.model.Tournament

data class UpdateState(
    val tournament: Tournament
) : TournamentUpdate()
