/*
 * One-argument callback that opens the games screen for a stage id when kind is 0, and otherwise
 * selects a stage.
 */
package app.tournament.details

import tournament.TournamentStage

class ViewModelCallback(
    private val kind: Int,
    private val viewModel: TournamentViewModel
) : Function1<Any?, Unit> {

    /**
     * The argument must match the kind, a Long or a TournamentStage, or the cast throws.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val stageId = p as Long
                viewModel.openStageResults(stageId)
            }

            else -> {
                val stage = p as TournamentStage
                viewModel.selectStage(stage)
            }
        }
    }
}
