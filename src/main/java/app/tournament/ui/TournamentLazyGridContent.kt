/*
 * Fills a lazy grid scope with the tournament screen's items in a fixed order: a prizes item, then
 * the result items, then a stage description item that is added only when stage data is present.
 * TournamentLazyGridContent is the lambda that builds the scope. StageDescriptionItem is the
 * composable body of that last item and draws the stage description in the actions' description
 * style.
 */
package app.tournament.ui

import tournament.TournamentDetails
import app.tournament.details.TournamentActions
import app.ui.status.EventDispatcher
import com.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import com.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import common.CommonFunctions
import content.ItemContent
import span.ItemSpan

class TournamentLazyGridContent(
    val results: List<Any?>,
    val resultsValue: Long,
    val actions: TournamentActions,
    val span: Long,
    val resultsFlag: Boolean,
    val stageResult: TournamentStageResult?,
    val details: TournamentDetails,
    val prizes: TournamentPrizesResult,
) : Function1<app.layout.E_2, Unit> {
    override fun invoke(scope: app.layout.E_2): Unit {
        val span = this.span
        // The prizes and stage items share the same span and differ only in this second argument,
        // 12 here and 13 for the stage item.
        val prizesSpan = ItemSpan(span, 12)
        val prizes = this.prizes
        val details = this.details
        val prizesContent = ItemContent(18, details, prizes)

        app.layout.E_2.e(scope, prizesSpan, V.c_2(prizesContent, true, -730601177), 5)

        // This modifier applies to the result items handed to addResultItems, not to the prizes or
        // stage items.
        val modifier = androidx.compose.foundation.layout.a_2.r(Z.o_2.b, 16f, 0.0f, 2)
        val actions = this.actions
        val dispatcher = EventDispatcher(actions, details, 2)

        // The result items go between the prizes item and the stage item, so the order of these
        // calls sets their order in the grid.
        ComposableUtils.addResultItems(
            scope,
            results,
            resultsValue,
            actions,
            this.span,
            modifier,
            resultsFlag,
            dispatcher,
        )

        val stage = this.stageResult
        // With no stage result, the grid ends after the result items.
        if (stage != null) {
            val stageSpan = ItemSpan(span, 13)
            val descriptionContent = StageDescriptionItem(stage, actions, 0)

            app.layout.E_2.e(scope, stageSpan, V.c_2(descriptionContent, true, 1591319234), 5)
        }

        return Unit
    }
}

class StageDescriptionItem(
    val stageResult: TournamentStageResult,
    val actions: TournamentActions,
    val kind: Int,
) : a8.l_2<x.q_2, N.n_2, Int, Unit> {
    override fun invoke(scope: x.q_2, composer: N.n_2, changed: Int) {
        val modifier = Z.o_2.b
        // Skips rendering when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as N.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        // The description fills the full available width (fraction 1.0), with 24 of padding above
        // it.
        CommonFunctions.StyledText(
            stageResult.description,
            androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, 24f, 0.0f, 0.0f, 13),
                1.0f,
            ),
            actions.descriptionStyle,
            0L,
            composer,
            48,
            8,
        )
    }
}
