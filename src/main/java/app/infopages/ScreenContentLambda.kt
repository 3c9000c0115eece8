/*
 * Composable adapter: variant 0 calls ComposableUtils.InfoScreenContent and any other variant
 * calls TitledContent. Each gets the title, the content and t_2.K of changed with its lowest bit
 * set, and the Int argument is unused.
 */
package app.infopages

import N.t_2
import androidx.compose.runtime.Composer
import loader.ComposableUtils

class ScreenContentLambda(
    private val title:String,
    private val content: () -> Unit,
    private val changed: Int,
    private val variant: Int,
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        when (variant) {
            0 -> ComposableUtils.InfoScreenContent(title, content, composer, t_2.K(changed or 1))
            else -> TitledContent(title, content, composer, t_2.K(changed or 1))
        }
    }
}
