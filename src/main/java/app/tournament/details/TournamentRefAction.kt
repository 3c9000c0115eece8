/*
 * One-argument callback that, by kind, loads results, joins the tournament or marks a game
 * favourite through the view model; dispatch offers a typed Long path for the first two.
 */
package app.tournament.details

import tournament.TournamentGame

class TournamentRefAction(
    private val kind: Int,
    private val viewModel: TournamentViewModel
) : Function1<Any?, Unit> {

    /**
     * Kinds 0 and 1 expect a Long and any other kind a TournamentGame; a wrong type throws on the
     * cast.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val longVal = p as Long
                viewModel.getTournamentResults(longVal)
            }

            1 -> {
                val longVal = p as Long
                viewModel.participate(longVal)
            }

            else -> {
                val game = p as TournamentGame
                viewModel.markFavorite(game)
            }
        }
    }

    /**
     * Unlike invoke, every kind other than 0 joins here, kind 2 included.
     */
    fun dispatch(l: Long) {
        when (kind) {
            0 -> viewModel.getTournamentResults(l)
            else -> viewModel.participate(l)
        }
    }
}
