@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cashbox

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.list.BonusItemContent

/** Restarts [BonusItemContent] with the captured arguments on recomposition. */
internal class CashBoxContentLambda(
    private val `$account`: Int,
    private val `$method`: Int,
    private val `receiver`: HistoryNavigator,
    private val `$flags`: Int,
    private val `$default`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; setting the lowest bit forces this restarted call
        // to recompose.
        BonusItemContent(`$account`, `$method`, receiver, composer, updateChangedFlags(`$flags` or 1), `$default`)
    }
}
