/*
 * Update that carries a new Participate action for a tournament id.
 */
package tournaments

import com.pelrenor.ui.tournaments.model.Participate

data class UpdateAction(
    val id: Long,
    val action: Participate
) : TournamentUpdate()
