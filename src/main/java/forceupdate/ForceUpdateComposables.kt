package forceupdate

import androidx.compose.runtime.Composable

/** ForceUpdateActivity's content. The update screen comes with the force-update issue; until then it is empty. */
object ForceUpdateComposables {
    val content: @Composable () -> Unit = {}
}
