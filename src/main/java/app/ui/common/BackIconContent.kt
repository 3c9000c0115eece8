package app.ui.common

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.ui.list.AppScreens

class BackIconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The icon's tint (its lost Shared.iconTint) is the theme's text colour, drawn SrcIn.
        val painter = painterResource(2131231036)
        val tint = AppScreens.textColor()
        Image(painter, "arrow back", colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn))
    }

    /**
     * Holds no state, so one instance serves every call.
     */
    companion object {
        @JvmField
        val INSTANCE = BackIconContent()
    }
}
