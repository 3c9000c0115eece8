/*
 * Shows a top bar titled with the promo tab string resource, start-aligned and drawn in the
 * default text style.
 */
package promo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pelrenor.uikit.views.topbar.TopBar
import com.pelrenor.R
import typography.defaultStyle

@Composable
fun PromoTopBarContent() {
    TopBar(
        title = stringResource(R.string.tab_promo),
        titleAlign = TextAlign.Start,
        titleStyle = Typography.defaultStyle,
    )
}
