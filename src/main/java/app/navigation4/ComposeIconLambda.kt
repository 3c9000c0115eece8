/*
 * A composable lambda that draws one fixed drawable resource as an Image, with a shared instance
 * in the companion that callers can reuse.
 */
package app.navigation4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class ComposeIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(painterResource(2131231187), "")
    }

    companion object {
        val instance = ComposeIconLambda()
    }
}
