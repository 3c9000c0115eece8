/*
 * Holds every argument of AppScreens.TournamentResults so that the call can be repeated later with
 * a new composer.
 */
package app.tournament.ui

import tournament.TournamentDetails
import app.ui.list.AppScreens
import app.tournament.details.TournamentActions
import com.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import com.pelrenor.data.network.retrofit.dto.response.TournamentStageResult

class TournamentScreenContent(
    val modifier: Z.r_2,
    val details: TournamentDetails,
    val stageResult: TournamentStageResult?,
    val results: List<Any?>,
    val resultsValue: Long,
    val actions: TournamentActions,
    val prizes: TournamentPrizesResult,
    val gridState: app.layout.O_2,
    val resultsFlag: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<N.n_2, Int, Unit> {
    // Re-invokes the screen with the original arguments and updated change flags.
    override fun invoke(composer: N.n_2, changed: Int) {
        // The stored changedFlags, not the changed argument, feed the flags passed on; bit 1 is
        // set before N.t_2.K converts them, and defaultFlags pass through unchanged.
        val updatedFlags = N.t_2.K(changedFlags or 1)
        AppScreens.TournamentResults(
            modifier,
            details,
            stageResult,
            results,
            resultsValue,
            actions,
            prizes,
            gridState,
            resultsFlag,
            composer,
            updatedFlags,
            defaultFlags,
        )
    }
}
