/*
 * Replays MainContent for mode 0, or SecondaryContent for any other mode, with the stored modifier
 * and defaults; the flags passed to invoke are ignored.
 */
package app.ui.content

import N.t_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.list.AppScreens

class ContentWrapperLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
    private val mode: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        when(mode) {
            // changed or 1 sets bit 0 before t_2.K receives the value, in both branches.
            0 -> AppScreens.MainContent(modifier, composer, t_2.K(changed or 1), defaults)
            else -> AppScreens.SecondaryContent(modifier, composer, t_2.K(changed or 1), defaults)
        }
    }
}
