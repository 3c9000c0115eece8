package tournaments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelrenor.uikit.views.topbar.TopBar
import styles.style

/**
 * The title comes from a string resource, so it follows the device locale.
 */
@Composable
internal fun TournamentsTopBarLambda() {
    val title = stringResource(2131886776)
    val style = style(kotlin.text.x_2.a)
    TopBar(
        title,
        M0.i_2(5),
        style
    )
}
