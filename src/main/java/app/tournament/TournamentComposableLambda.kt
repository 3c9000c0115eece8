/*
 * Captures the arguments of a TournamentItem call and replays them with the Composer on each
 * invoke; the changed value passed to invoke is not used.
 */
package app.tournament

import app.ui.list.AppScreens
import modifier.Modifier
import runtime.Composer
import runtime.updateChangedFlags

internal class TournamentComposableLambda(
    private val modifier: Modifier,
    private val itemIndex: Int,
    private val timestamp: Long,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is set before updateChangedFlags processes the flags; for example,
        // captured flags of 6 become 7.
        val nextFlags = updateChangedFlags(changedFlags or 1)
        AppScreens.TournamentItem(
            modifier,
            itemIndex,
            timestamp,
            composer,
            nextFlags,
        )
    }
}
