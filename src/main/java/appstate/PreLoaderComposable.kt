/*
 * Composable lambda that renders PreLoaderContent with no arguments.
 */
package appstate

import androidx.compose.runtime.Composable
import com.pelrenor.uikit.views.loading.PreLoaderContent

val PreLoaderComposable: @Composable () -> Unit = {
    PreLoaderContent()
}
