package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.list.AppScreens

/**
 * The lost-connection screen: a full size constraint layout whose content is [ScreenContentLambda];
 * its button runs [onRetry].
 */
internal object ScreenRootLambda {
    @Composable
    operator fun invoke(onRetry: () -> Unit) {
        ConstraintLayout(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
            ScreenContentLambda(this).also { it.onRetry = onRetry }()
        }
    }
}
