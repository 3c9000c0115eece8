/*
 * Applies refresh events to tournaments already loaded in the paging list. It changes the matching
 * item in place, then republishes it through the shared MutableState. UpdateAction replaces only
 * the action, while UpdateState copies action, status and info.
 */
package tournaments

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.pelrenor.ui.tournaments.model.Tournament

class TournamentEventHandler(
    private val source: LazyPagingItems<Tournament>,
    private val handler: MutableState<Tournament?>
) : suspend (TournamentUpdate) -> Unit {
    override suspend fun invoke(update: TournamentUpdate) {
        if (update is UpdateAction) {
            // The search covers only the loaded snapshot. When no item has the id, nothing changes
            // and the state ends up null.
            val editableTournament = source.itemSnapshotList.firstOrNull { it?.id == update.id }

            editableTournament?.action = update.action

            // Reset first so the same instance is published as a new value
            handler.value = null
            handler.value = editableTournament
        } else if (update is UpdateState) {
            val editableTournament =
                source.itemSnapshotList.firstOrNull { it?.id == update.tournament.id }

            if (editableTournament != null) {
                editableTournament.action = update.tournament.action
                editableTournament.status = update.tournament.status
                editableTournament.info = update.tournament.info
            }

            handler.value = null
            handler.value = editableTournament
        }
    }
}
