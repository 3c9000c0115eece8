/*
 * Composable content that renders the account content with the captured flag, ignoring the
 * incoming changed flags and setting the lowest bit of its captured changed value.
 */
package app.navigation4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.event.AccountScreens

class BooleanContentLambda(
    private val enabled: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        AccountScreens.AccountContent(enabled, composer, updateChangedFlags(changed or 1))
    }
}
