/*
 * Composable lambda that shows the navigation host with the given bottom padding, and skips when
 * the changed mask is 2 and the composer is skipping.
 */
package app.ui.screens

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.ui.list.NavigationHost
import runtime.Composer
import runtime.ComposerImpl
import shared.Navigator

class SpacedContentLambda(
    val bottomPadding: Float,
    val navigator: Navigator,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Because && short-circuits, composer is cast to ComposerImpl only when the masked value
        // equals 2.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            NavigationHost(a_2.t(d_2.c, 0.0f, 0.0f, 0.0f, bottomPadding, 7), navigator, composer, 64)
        }
    }
}
