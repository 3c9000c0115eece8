package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.list.AppScreens
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import typography.subtitleTextStyle
import typography.titleStyle

/**
 * Constraint layout content of the lost-connection screen: an image, a title, a subtitle and a
 * button (the other variant of the recovered class had no caller).
 */
internal class ScreenContentLambda(
    private val scope: ConstraintLayoutScope,
) {

    @JvmField
    var onRetry: (() -> Unit)? = null

    @Composable
    operator fun invoke() = with(scope) {
        // The title, subtitle and button form a chain below the image, each centred.
        val (imageRef, titleRef, subtitleRef, buttonRef) = createRefs()
        Image(painterResource(2131231501), "", Modifier.constrainAs(imageRef, ButtonLayoutConstraints))
        Text(
            stringResource(2131886782), Modifier.constrainAs(titleRef) { top.linkTo(imageRef.bottom, 24.dp); centerHorizontallyTo(parent) },
            AppScreens.textColor(), style = Typography.titleStyle,
        )
        Text(
            stringResource(2131886781), Modifier.constrainAs(subtitleRef) { top.linkTo(titleRef.bottom, 8.dp); start.linkTo(parent.start, 16.dp); end.linkTo(parent.end, 16.dp) },
            AppScreens.subtitleColor(), textAlign = TextAlign.Center, style = Typography.subtitleTextStyle,
        )
        // A tap logs the analytics event (LostConnectionCtaAnalytics) and tries again.
        BtnPrimaryMedium(
            Modifier.constrainAs(buttonRef) { top.linkTo(subtitleRef.bottom, 24.dp); centerHorizontallyTo(parent) },
            stringResource(2131886780), onClick = { LostConnectionCtaAnalytics(); onRetry?.invoke() },
        )
    }
}
