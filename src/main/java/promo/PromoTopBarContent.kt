package promo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pelrenor.uikit.views.topbar.TopBar
import typography.defaultStyle

/**
 * Promo tab title, start-aligned, in the default top bar style.
 */
@Composable
fun PromoTopBarContent() {
    TopBar(
        title = stringResource(R.string.tab_promo),
        textAlign = TextAlign.Start,
        style = Typography.defaultStyle,
    )
}
