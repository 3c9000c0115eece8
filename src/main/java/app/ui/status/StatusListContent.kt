/*
 * Builds a composable that lays out a row of stage boxes, one per TournamentStage in list order.
 * Each box is coloured by the stage's status ordinal and by whether its id equals selectedId.
 * Selection is not stored here: a tap only passes the stage to onItemClick, so the highlight moves
 * only when the caller supplies a new selectedId. Every box after the first draws an arrow, chosen
 * from the previous stage's status and selection, and then a label; the first box gets neither. A
 * stage with id 0 also gets a centred icon, and selectable decides between horizontal scrolling
 * and boxes that share the row's width equally.
 */
package app.ui.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.list.AppScreens
import theme.AppTheme
import theme.ThemeSettings
import tournament.StageStatus
import tournament.TournamentStage
import typography.stageLabelStyle

/**
 * Renders the stage strip: one box per stage, with an arrow from the previous stage and the stage's label.
 */
object StatusListContent {
    /**
     * Returns a lambda instead of drawing directly, so the parameters are captured at this call.
     * The lambda must then be invoked inside a composition, because it reads resources and theme
     * colours and remembers state.
     */
    fun statusListContent(
        modifier: Modifier,
        selectable: Boolean,
        items: List<TournamentStage>,
        selectedId: Long,
        onItemClick: (TournamentStage) -> Unit,
        useIndexLabel: Boolean
    ): @Composable () -> Unit = {
        val scrollModifier = if (selectable) {
            // Only a selectable strip scrolls, and its width is then the sum of the boxes, each at
            // least 72dp wide.
            Modifier.horizontalScroll(rememberScrollState())
        } else {
            // Without scrolling the row is bounded by its parent, which is what lets the
            // weight(1f) below split that width evenly among the boxes.
            Modifier
        }
        Row(modifier = modifier.then(scrollModifier)) {
            items.forEachIndexed { index, stage ->
                val isSelected = selectedId == stage.id
                val status = stage.status
                // Colours and arrows follow the position of the status in StageStatus.
                val backgroundColor = when (status.ordinal) {
                    // Ordinals 0 and 2 share the accent background when selected and differ only
                    // when unselected.
                    0 -> if (isSelected) {
                        AppScreens.accentBackgroundColor()
                    } else {
                        AppScreens.defaultBackgroundColor()
                    }
                    // For ordinal 1 the selected colour depends on the theme: LIGHT uses one
                    // colour resource and any other theme uses the other.
                    1 -> if (isSelected) {
                        if (ThemeSettings.currentTheme == AppTheme.LIGHT) colorResource(2131101139) else colorResource(2131101140)
                    } else {
                        AppScreens.defaultBackgroundColor()
                    }
                    2 -> if (isSelected) {
                        AppScreens.accentBackgroundColor()
                    } else {
                        // Ordinal 2 is the only status tinted while unselected; ordinals 0 and 1
                        // fall back to the default background.
                        if (ThemeSettings.currentTheme == AppTheme.LIGHT) colorResource(2131101143) else colorResource(2131101144)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The fixed 40dp height matches the height of the arrow image drawn at the box's
                // start.
                Box(
                    modifier = Modifier
                        .widthIn(min = 72.dp)
                        .height(40.dp)
                        .background(backgroundColor)
                        .composed {
                            // indication = null removes the press feedback. The interaction source
                            // is remembered per box inside composed, so it survives recomposition
                            // of that box.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onItemClick(stage) }
                        }
                        .then(if (!selectable) Modifier.weight(1f) else Modifier)
                ) {
                    // The icon depends on an id of 0, not on the index, so it can appear on any
                    // box. Because it comes first in the Box, the arrow and label that follow are
                    // drawn on top of it.
                    if (stage.id == 0L) {
                        val inProgress = status == StageStatus.InProgress
                        // Example: a selected InProgress stage gets primaryContentColor, and the
                        // same stage unselected gets secondaryContentColor.
                        val iconTint = if (isSelected) {
                            if (inProgress) AppScreens.primaryContentColor() else AppScreens.contrastContentColor()
                        } else {
                            if (inProgress) AppScreens.secondaryContentColor() else AppScreens.primaryContentColor()
                        }
                        Icon(
                            painter = painterResource(2131231233),
                            contentDescription = null,
                            modifier = Modifier.size(22.dp).align(Alignment.Center),
                            tint = iconTint
                        )
                    }
                    // The first box shows only its background and, for id 0, the icon, with no
                    // arrow and no label.
                    if (index > 0) {
                        val previous = items[index - 1]
                        val previousSelected = selectedId == previous.id
                        // The arrow comes from the previous stage, not this one. For example, an
                        // unselected previous stage of ordinal 0 or 1 yields the same image, and a
                        // selected previous stage of ordinal 0 or 2 yields another shared image.
                        val arrowRes = when (previous.status.ordinal) {
                            0 -> if (previousSelected) 2131231034 else 2131231035
                            1 -> if (previousSelected) 2131231037 else 2131231035
                            2 -> if (previousSelected) 2131231034 else 2131231033
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The image is anchored at CenterStart with the box's full height, so it
                        // sits over the box's left edge.
                        Image(
                            painter = painterResource(arrowRes),
                            contentDescription = null,
                            modifier = Modifier.height(40.dp).align(Alignment.CenterStart)
                        )
                        // Only the selected label gets this explicit 12sp style with its own font;
                        // every other label uses the shared stageLabelStyle.
                        val labelStyle = if (isSelected) {
                            TextStyle(
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(2131296257)),
                                letterSpacing = 0.sp,
                                lineHeight = 12.sp
                            )
                        } else {
                            String.stageLabelStyle
                        }
                        // Unselected boxes show the bare zero-based index, for example "3" for the
                        // fourth stage.
                        var label = index.toString()
                        if (isSelected) {
                            // When the box is selected, useIndexLabel formats the index into a
                            // string resource; otherwise the stage's stageName replaces the
                            // number.
                            label = if (useIndexLabel) stringResource(2131886267, label) else stage.stageName
                        }
                        // Only ordinal 2 uses contrastContentColor, for a selected label. Only an
                        // unselected ordinal 0 label picks its colour per theme.
                        val textColor = when (status.ordinal) {
                            0 -> if (isSelected) {
                                AppScreens.primaryContentColor()
                            } else {
                                if (ThemeSettings.currentTheme == AppTheme.LIGHT) colorResource(2131101149) else colorResource(2131101150)
                            }
                            1 -> if (isSelected) {
                                AppScreens.primaryContentColor()
                            } else {
                                AppScreens.secondaryContentColor()
                            }
                            2 -> if (isSelected) {
                                AppScreens.contrastContentColor()
                            } else {
                                AppScreens.primaryContentColor()
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The 16dp horizontal padding around the centred text, together with the
                        // 72dp minimum width, decides how far a box widens for a long stage name.
                        Text(
                            text = label,
                            modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.Center),
                            color = textColor,
                            style = labelStyle
                        )
                    }
                }
            }
        }
    }
}
