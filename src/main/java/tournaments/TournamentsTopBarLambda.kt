/*
 * Draws the screen's top bar with a title from a string resource, start-aligned, in the title
 * style from Typography.
 */
package tournaments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelrenor.uikit.views.topbar.TopBar
import androidx.compose.ui.text.style.TextAlign
import typography.titleStyle

@Composable
internal fun TournamentsTopBarLambda() {
    val title = stringResource(2131886776)
    val style = Typography.titleStyle
    TopBar(
        title,
        TextAlign.Start,
        style
    )
}
