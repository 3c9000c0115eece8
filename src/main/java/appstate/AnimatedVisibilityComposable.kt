/*
 * Composable lambda with an AnimatedVisibilityScope receiver that renders
 * AppScreens.VisibilityContent.
 */
package appstate

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.list.AppScreens

val AnimatedVisibilityComposable: @Composable AnimatedVisibilityScope.() -> Unit = {
    AppScreens.VisibilityContent()
}
