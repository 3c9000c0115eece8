/*
 * Draws a bonus picker card that opens a popup list of bonus choices below itself. The selector
 * keeps its own open flag, measured size and root position in remembered state. Measuring feeds
 * the popup's width, its vertical offset and the border gradient. The open flag is handed to the
 * list so that a pick can close the popup. Card content is shared between the selector and each
 * list button.
 */
package app.ui.bonus

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.ui.list.AppScreens
import typography.captionStyle as caption
import typography.titleStyle as title

object BonusComponents {
    /**
     * Card height in dp, used for the selector, for the list buttons and for the popup offset.
     */
    val bonusCardSize: Float = 68f // dp

    @Composable
    fun BonusSelector(
        modifier: Modifier = Modifier,
        selectedBonus: BonusType2,
        onSelect: (BonusType2) -> Unit,
    ) {
        val borderColors = listOf(Color(0xFF00CFA6), Color(0xFF0D101633))
        // Filled by onGloballyPositioned after layout, so it is zero until the first layout pass
        // and the first frame uses zero width and offset.
        val sizeState = remember { mutableStateOf(IntSize.Zero) }
        val positionState = remember { mutableStateOf(Offset.Zero) }
        // Whether the popup is open; tapping the card toggles it.
        val selected = remember { mutableStateOf(false) }

        // Popup items take the measured card width, converted from pixels to dp.
        val itemWidth = with(LocalDensity.current) { sizeState.value.width.toDp() }
        // The popup opens just below the card
        val popupOffsetY = (with(LocalDensity.current) { bonusCardSize.dp.toPx() } + positionState.value.y).toInt()
        // The arrow image follows the open flag.
        val arrowPainter = if (selected.value) painterResource(2131231312) else painterResource(2131231313)
        // Fixed order: casino first, then sport.
        val bonuses = listOf(BonusType2.CASINO, BonusType2.SPORT)

        Surface(
            modifier = modifier
                .fillMaxWidth()
                .height(bonusCardSize.dp)
                .clickable(onClick = remember { { selected.value = !selected.value } })
                .onGloballyPositioned(remember {
                    { coordinates: LayoutCoordinates ->
                        sizeState.value = coordinates.size
                        // Position relative to the root; it feeds popupOffsetY and the gradient
                        // end.
                        positionState.value = coordinates.positionInRoot()
                    }
                }),
            shape = RoundedCornerShape(4.dp),
            color = AppScreens.cardColor(),
            border = BorderStroke(
                1.dp,
                Brush.linearGradient(
                    colors = borderColors,
                    start = Offset.Zero,
                    end = Offset(positionState.value.x, positionState.value.y - 10),
                ),
            ),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight lets the content fill the row and pushes the arrow to the end.
                BonusCardContent(modifier = Modifier.weight(1f), bonus = selectedBonus)
                Image(painter = arrowPainter, contentDescription = null)
            }
        }

        if (selected.value) {
            // Example: at density 2 with the card top at 200px, the popup sits 336px down.
            Popup(
                alignment = Alignment.TopCenter,
                offset = IntOffset(0, popupOffsetY),
                onDismissRequest = remember { { selected.value = false } },
                properties = PopupProperties(focusable = true, dismissOnClickOutside = false),
            ) {
                // Passes the open flag so that a pick can close the popup.
                BonusListContent(bonuses, itemWidth, onSelect, selected)
            }
        }
    }

    @Composable
    fun BonusCardContent(modifier: Modifier = Modifier, bonus: BonusType2) {
        Row(
            modifier = modifier.padding(start = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon comes from the bonus's resource id and is drawn at a fixed 60 by 44 dp.
            Image(
                painter = painterResource(bonus.iconRes),
                contentDescription = "",
                modifier = Modifier.height(44.dp).width(60.dp),
            )
            Column(modifier = Modifier.padding(start = 6.dp)) {
                Text(
                    text = stringResource(bonus.titleRes),
                    color = AppScreens.primaryTextColor(),
                    style = Typography.title,
                )
                Text(
                    text = stringResource(bonus.descriptionRes),
                    color = AppScreens.secondaryTextColor(),
                    style = Typography.caption,
                )
            }
        }
    }

    @Composable
    fun BonusActionButton(
        modifier: Modifier = Modifier,
        bonus: BonusType2,
        onClick: () -> Unit,
    ) {
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .height(bonusCardSize.dp)
                .clickable(onClick = remember(onClick) { { onClick() } }),
            shape = RoundedCornerShape(4.dp),
            color = AppScreens.itemColor(),
        ) {
            BonusCardContent(bonus = bonus)
        }
    }
}
