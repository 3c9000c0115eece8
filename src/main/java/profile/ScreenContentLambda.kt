/*
 * Follows the pattern of ProfileContentLambda without a profile: kind 0 shows
 * AccountScreens.ActionsSection, kind 1 ProfileScreens.ActionsMenu and anything else
 * AppScreens.ActionsPanel, each receiving the content callback.
 */
package profile

import N.n_2
import N.t_2
import app.event.AccountScreens
import app.ui.list.AppScreens
import screens.ProfileScreens
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Recomposes the content chosen by kind.
class ScreenContentLambda(
    val changed: Int,
    val kind: Int,
    val content: Function1<Any, Unit>
) : Function2<n_2, Int, Unit> {
    /**
     * flags is unused; changed or 1 forces the lowest bit, so changed 0 reaches t_2.K as 1.
     */
    override operator fun invoke(composer: n_2, flags: Int) {
        when (kind) {
            0 -> AccountScreens.ActionsSection(
                content,
                composer,
                t_2.K(changed or 1)
            )

            1 -> ProfileScreens.ActionsMenu(
                content,
                composer,
                t_2.K(changed or 1)
            )

            else -> AppScreens.ActionsPanel(
                content,
                composer,
                t_2.K(changed or 1)
            )
        }
    }
}
