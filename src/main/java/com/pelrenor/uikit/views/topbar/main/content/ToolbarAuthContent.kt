/*
 * Renders the signed-in toolbar content: a tappable balance block, an optional info tooltip and a
 * themed icon that leads to the cash box. ToolbarAuthContent uses its flags to decide which parts
 * appear, and it passes the actions and the navigate callback down. BalanceHolder chooses the
 * title and the formatted amount from the balance type and the profile's status for that type.
 * When the balance is hidden, the amount stays laid out but transparent, and an image covers its
 * bounds so the block keeps its size.
 */
package com.pelrenor.uikit.views.topbar.main.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import colors.balanceTitleColor
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.topbar.main.MainToolbarActions
import com.pelrenor.uikit.views.topbar.main.MainToolbarFAMEvent
import com.pelrenor.uikit.views.topbar.main.MainToolbarNavActions
import com.pelrenor.uikit.views.topbar.main.MainToolbarProfileData
import com.pelrenor.uikit.views.topbar.main.MainToolbarTextData
import com.pelrenor.uikit.views.topbar.main.toolbarProfileDataPreview
import com.pelrenor.uikit.views.topbar.main.toolbarTextDataPreview
import theme.ThemeSettings
import theme.AppTheme
import typography.balanceTitleStyle
import typography.balanceValueStyle

@Composable
fun ToolbarAuthContent(
    textData: MainToolbarTextData,
    profile: MainToolbarProfileData,
    balanceHolderVisible: Boolean,
    showBalance: Boolean,
    showTooltip: Boolean,
    actions: MainToolbarActions,
    balanceType: ToolbarTypeOfBalance,
    navigate: (MainToolbarNavActions) -> Unit
) {
    Row {
        // BalanceHolder gets a plain Modifier here, so the tap handler it adds is the only
        // modifier on its column.
        if (balanceHolderVisible) BalanceHolder(
            profile = profile,
            textData = textData,
            showBalance = showBalance,
            actions = actions,
            balanceType = balanceType,
            modifier = Modifier
        )

        // Dismissing the tooltip is reported through actions.onInfoTooltipDismiss, so whether it
        // shows again depends on the caller changing showTooltip.
        if (showTooltip) BalanceInfoTooltip(
            textData,
            actions.onInfoTooltipDismiss
        )

        // The drawable follows ThemeSettings.currentTheme, and tint Color.Unspecified keeps the
        // drawable's own colours instead of the default icon tint.
        Icon(
            painter = if (ThemeSettings.currentTheme == AppTheme.LIGHT) painterResource(R.drawable.ic_toolbar_home_auth_light) else painterResource(
                R.drawable.ic_toolbar_home_auth
            ),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    end = 8.dp,
                )
                .clickable {
                    // The event is logged before navigating, so it is recorded even if navigation
                    // moves away from this screen.
                    actions.logFamEvent(MainToolbarFAMEvent.CashDeskButton)
                    navigate(MainToolbarNavActions.CASH_BOX)
                },
            tint = Color.Unspecified
        )
    }
}

@Composable
fun BalanceHolder(
    modifier: Modifier,
    profile: MainToolbarProfileData,
    textData: MainToolbarTextData,
    showBalance: Boolean,
    actions: MainToolbarActions,
    balanceType: ToolbarTypeOfBalance,
) {
    // This state mirrors showBalance. The tap handler below is installed once by
    // pointerInput(Unit), so it reads the balance flag through this state holder to get the
    // current value at tap time.
    var showBalanceValue by remember { mutableStateOf(showBalance) }
    // Re-syncs the mirror whenever the caller passes a new showBalance, for example after
    // switchShowBalance flips it upstream.
    LaunchedEffect(showBalance) {
        showBalanceValue = showBalance
    }

    val hapticFeedback = LocalHapticFeedback.current
    // An alpha of 0 hides the amount but keeps its layout size, so the covering image constrained
    // to the text has real bounds.
    val balanceAlpha = if (showBalance) 1f else 0f

    // This is assigned as a side effect inside the when branches below. It stays empty for any
    // unmatched type or status.
    var balanceValue = ""
    // Example: for SPORT with balanceStatusSport equal to REAL.value, the title is
    // shortBalanceMain and the value is mainBalanceFormatted. With BONUS.value, the value is
    // bonusSportBalanceFormatted instead. Any other status gives an empty title and value.
    val balanceTitle = when (balanceType) {
        ToolbarTypeOfBalance.SPORT -> {
            when (profile.balanceStatusSport) {
                ToolbarBalanceStatus.REAL.value -> {
                    balanceValue = profile.mainBalanceFormatted.orEmpty()
                    textData.shortBalanceMain
                }

                ToolbarBalanceStatus.BONUS.value -> {
                    balanceValue = profile.bonusSportBalanceFormatted.orEmpty()
                    textData.shortBalanceBonus
                }

                else -> ""
            }
        }

        // CASINO shares the main balance with SPORT for REAL, and only the bonus amount differs
        // between the two.
        ToolbarTypeOfBalance.CASINO -> {
            when (profile.balanceStatusCasino) {
                ToolbarBalanceStatus.REAL.value -> {
                    balanceValue = profile.mainBalanceFormatted.orEmpty()
                    textData.shortBalanceMain
                }

                ToolbarBalanceStatus.BONUS.value -> {
                    balanceValue = profile.bonusCasinoBalanceFormatted.orEmpty()
                    textData.shortBalanceBonus
                }

                else -> ""
            }
        }

        else -> ""
    }

    Column(
        modifier = modifier.pointerInput(Unit) {
            // Each tap asks the caller to toggle visibility, plays haptic feedback and logs
            // HideBalance with the negated pre-toggle state. While shown, the event carries false;
            // while hidden, it carries true.
            detectTapGestures(onTap = {
                actions.switchShowBalance()
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                actions.logFamEvent(MainToolbarFAMEvent.HideBalance(!showBalanceValue))
            })
        }
    ) {

        Text(
            text = balanceTitle,
            color = balanceTitleColor(),
            style = Typography.balanceTitleStyle
        )


        // ConstraintLayout lets the covering image take the exact bounds of the amount text.
        ConstraintLayout {
            val (text, icon) = createRefs()
            // The amount colour is chosen per theme from two colour resources.
            Text(
                text = balanceValue,
                modifier = Modifier
                    .constrainAs(text) {}
                    .alpha(balanceAlpha),
                color = if (ThemeSettings.currentTheme == AppTheme.LIGHT) colorResource(2131101229) else colorResource(2131101230),
                style = Typography.balanceValueStyle
            )
            // This reads the showBalance parameter directly, so the overlay appears on the same
            // composition as the alpha change.
            if (!showBalance) {
                // Covers the area of the balance value while it is hidden
                Image(
                    painter = painterResource(R.drawable.ic_toolbar_hide_visible_photo),
                    contentDescription = "",
                    modifier = Modifier.constrainAs(icon) {
                        top.linkTo(text.top)
                        bottom.linkTo(text.bottom)
                        start.linkTo(text.start)
                        end.linkTo(text.end)
                        // The width spans the text's start and end, while the height is fixed at
                        // 28dp and centred on the text vertically. FillBounds stretches the image
                        // to that box.
                        width = Dimension.fillToConstraints
                        height = Dimension.value(28.dp)
                    },
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}


@Preview
@Composable
private fun AuthContentPreview() {
    // The preview shows the hidden state with the tooltip open, using the SPORT balance type.
    ToolbarAuthContent(
        textData = toolbarTextDataPreview().copy(),
        profile = toolbarProfileDataPreview().copy(),
        balanceHolderVisible = true,
        showBalance = false,
        showTooltip = true,
        actions = MainToolbarActions(),
        balanceType = ToolbarTypeOfBalance.SPORT,
        navigate = {}
    )
}
