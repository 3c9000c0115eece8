/*
 * Holds the arguments of one TournamentScreen call so that the call can be repeated later: invoke
 * passes every stored value back to TournamentScreen along with the Composer it receives. The
 * changed, changed1 and defaults bitmasks travel with the arguments, so the repeated call gets the
 * caller's flags, adjusted only as invoke shows.
 */
package app.ui.status

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.tournament.details.TournamentActions
import com.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import com.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import screens.TournamentScreen
import tournament.TournamentDetails
import tournament.TournamentResults

// Re-invokes TournamentScreen with the captured arguments when its scope recomposes.
class TournamentScreenContent(
    val modifier: Modifier,
    val tournament: TournamentDetails,
    val stage: TournamentStageResult?,
    val items: List<Prize>,
    val color: Long,
    val prizes: TournamentPrizesResult?,
    val actionState: TournamentResults?,
    val callbacks: TournamentActions,
    val listState: LazyGridState,
    val showHeader: Boolean,
    val label: String,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 of changed is set before updateChangedFlags, which in Compose marks the call as forced
     * so TournamentScreen re-runs its body even if no argument changed; changed1 and defaults pass
     * through without that bit.
     */
    override fun invoke(composer: Composer, force: Int) {
        TournamentScreen(
            modifier,
            tournament,
            stage,
            items,
            color,
            prizes,
            actionState,
            callbacks,
            listState,
            showHeader,
            label,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults,
        )
    }
}
