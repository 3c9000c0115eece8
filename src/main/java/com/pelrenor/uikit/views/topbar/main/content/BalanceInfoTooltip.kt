/*
 * Shows a tooltip, placed under its anchor, that explains hiding the balance: a title and a
 * description from textData, a looping Lottie tap animation chosen by theme, and a close icon. A
 * ConstraintLayout chains these horizontally. The text column is bounded on the right by the
 * animation, the animation by the close icon, and the close icon by the parent's end. The close
 * icon and the tooltip's own dismiss both call onInfoTooltipDismiss, so the caller removes the
 * tooltip in both cases.
 */
package com.pelrenor.uikit.views.topbar.main.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.tooltip.AppTooltip
import com.pelrenor.uikit.views.tooltip.TooltipPosition
import com.pelrenor.uikit.views.topbar.main.MainToolbarTextData
import colors.descriptionTextColor
import colors.titleTextColor
import theme.tooltipBackgroundColor
import kotlin.text.Typography
import theme.AppTheme
import theme.ThemeSettings
import typography.tooltipDescriptionStyle
import typography.tooltipTitleStyle

@Composable
fun BalanceInfoTooltip(
    textData: MainToolbarTextData,
    onInfoTooltipDismiss: () -> Unit
) {
    val theme = ThemeSettings.currentTheme
    // Only AppTheme.LIGHT gets the light animation; every other theme value falls back to the
    // default file.
    val fileId = if (theme == AppTheme.LIGHT){
        R.raw.topbar_tap_image2_light
    } else {
        R.raw.topbar_tap_image2
    }

    // The composition loads asynchronously and is null until ready, so the animation slot stays
    // empty on the first frames.
    val animation by rememberLottieComposition(LottieCompositionSpec.RawRes(fileId))
    // Passes null text because the layout is supplied as content, a no-op onClick, and an
    // onDismiss that forwards to the same callback as the close icon.
    AppTooltip(
        text = null,
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The four references must be created before any constrainAs block can link to
                // them, since each block points at a sibling.
                val (title, description, tapImage, closeImage) = createRefs()

                Text(
                    text = textData.balanceHideHintTitle,
                    modifier = Modifier
                        .constrainAs(title) {
                            top.linkTo(parent.top, 8.dp)
                            start.linkTo(parent.start, 16.dp)
                            end.linkTo(tapImage.start, 24.dp)
                            // fillToConstraints makes the title span from 16dp after the start to
                            // 24dp before the animation, so long titles wrap instead of running
                            // under the animation.
                            width = Dimension.fillToConstraints
                        },
                    color = titleTextColor(),
                    textAlign = TextAlign.Start,
                    style = Typography.tooltipTitleStyle,
                )
                Text(
                    text = textData.balanceHideHintDescription,
                    modifier = Modifier
                        .constrainAs(description) {
                            // The description links to the title's start and end, so both texts
                            // share one width and left edge.
                            top.linkTo(title.bottom, 2.dp)
                            start.linkTo(title.start)
                            end.linkTo(title.end)
                            width = Dimension.fillToConstraints
                        },
                    color = descriptionTextColor(),
                    textAlign = TextAlign.Start,
                    style = Typography.tooltipDescriptionStyle,
                )
                LottieAnimation(
                    composition = animation,
                    modifier = Modifier
                        .constrainAs(tapImage) {
                            // With top and bottom both linked, the animation is centred between
                            // the 8dp top margin and the 16dp bottom margin.
                            top.linkTo(parent.top, 8.dp)
                            // This link places the animation 24dp left of the close icon, so its
                            // horizontal position depends on the icon's size.
                            end.linkTo(closeImage.start, 24.dp)
                            bottom.linkTo(parent.bottom, 16.dp)
                        },
                    iterations = LottieConstants.IterateForever,
                )
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(closeImage) {
                            top.linkTo(parent.top, 8.dp)
                            end.linkTo(parent.end, 12.dp)
                        }
                        .clickable {
                            // Tapping the icon only asks the caller to dismiss; this composable
                            // keeps no visibility state of its own.
                            onInfoTooltipDismiss.invoke()
                        },
                )
            }
        },
        tooltipPosition = TooltipPosition.UNDER_THE_VIEW,
        triangleAlignment = Alignment.TopEnd,
        trianglePadding = 90.dp,
        positionPadding = 42.dp,
        bgColor = tooltipBackgroundColor(),
        customShape = RoundedCornerShape(4.dp),
        onClick = {},
        onDismiss = { onInfoTooltipDismiss() },
    )
}
