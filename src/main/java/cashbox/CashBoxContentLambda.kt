/*
 * Wraps a BonusItemContent call as a composable lambda that holds its account, method and
 * navigator arguments for reuse on recomposition.
 */
package cashbox

import androidx.compose.runtime.Composable
import app.ui.list.BonusItemContent

/** Restarts [BonusItemContent] with the captured arguments on recomposition. */
internal class CashBoxContentLambda(
    private val `$account`: Int,
    private val `$method`: Int,
    private val `receiver`: HistoryNavigator,
    private val `$flags`: Int,
    private val `$default`: Int
) : @Composable () -> Unit {
    /**
     * Only the account, method and receiver are forwarded to the composable.
     */
    @Composable
    override fun invoke() = BonusItemContent(`$account`, `$method`, receiver)
}
