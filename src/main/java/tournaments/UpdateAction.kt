package tournaments

import com.pelrenor.ui.tournaments.model.TournamentAction

/**
 * Carries a participate action for the tournament with this id.
 */
data class UpdateAction(
    val id: Long,
    val action: TournamentAction.Participate
) : TournamentUpdate()
