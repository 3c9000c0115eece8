/*
 * A composable lambda that chooses one of four tab composables by kind and passes state and flags
 * to it. Kinds 0, 1 and 2 each select a fixed one, and any other value falls to TabPanel.
 */
package app.navigation4

import app.bespoke.Tab
import app.event.AccountScreens
import app.ui.list.AppScreens
import T3.SharedUi
import N.Composer
import N.t_2
import kotlin.jvm.functions.Function2

class SwitchableContentLambda(
    val state: Tab,
    val index: Int,
    val flags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // index always has its lowest bit set before going to t_2.K (index 4 becomes 5). The
            // changed argument of invoke is not passed on.
            0 -> AccountScreens.AccountTab(state, composer, t_2.K(index or 1), flags)
            1 -> SharedUi.TabSection(state, composer, t_2.K(index or 1), flags)
            2 -> AppScreens.TabContent(state, composer, t_2.K(index or 1), flags)
            else -> SharedUi.TabPanel(state, composer, t_2.K(index or 1), flags)
        }
    }
}
