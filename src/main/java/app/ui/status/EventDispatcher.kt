package app.ui.status

import app.tournament.details.TournamentActions
import tournament.TournamentDetails

/** Passes a value of [TournamentDetails] to one of the callbacks of [TournamentActions], chosen by kind. */
object EventDispatcher {
    /**
     * Kinds 0, 1, 3 and anything above 5 open the tournament by id. Kinds 2 and 5 call the
     * optional stage-details callback, skipped when unset.
     */
    fun eventDispatcher(actions: TournamentActions, details: TournamentDetails, kind: Int): () -> Unit = {
        when (kind) {
            0 -> actions.onTournamentClick(details.id)
            1 -> actions.onTournamentClick(details.id)
            2 -> actions.onStageDetailsClick?.invoke(details.activeStageId)
            3 -> actions.onTournamentClick(details.id)
            // Only kind 4 uses the non-optional onStageClick with the active stage id.
            4 -> actions.onStageClick(details.activeStageId)
            5 -> actions.onStageDetailsClick?.invoke(details.activeStageId)
            else -> actions.onTournamentClick(details.id)
        }
    }
}
