/*
 * Captures every argument of AppScreens.PrizeHeaderRow so that row can be passed on as composable
 * content taking a Composer and flags.
 */
package app.navigation4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.Visibility
import app.ui.list.AppScreens

class ParamsLambda(
    private val modifier: Modifier,
    private val iconRes: Int,
    private val titleRes: Int,
    private val enabled: Boolean,
    private val arrowVisibility: Visibility,
    private val dividerVisibility: Visibility,
    private val weight: Float,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changedFlags are ignored. The captured changed value goes out with its lowest
     * bit set, and defaultMask passes through untouched.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        AppScreens.PrizeHeaderRow(
            modifier, iconRes, titleRes, enabled, arrowVisibility, dividerVisibility, weight,
            composer, updateChangedFlags(changed or 1), defaultMask
        )
    }
}
