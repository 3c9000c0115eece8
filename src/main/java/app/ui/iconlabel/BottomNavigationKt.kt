/*
 * Builds a bottom navigation bar whose items animate between selected and unselected states.
 * BottomNavSurface draws a themed surface that holds a full-width, fixed-height row grouped for
 * selection semantics, and each AppBottomNavigationItem takes an equal share of that row. On each
 * selection change, AnimatedBackground animates a progress value from 0 to 1 and blends the
 * content colour with it. It then passes that progress to ItemContent, a custom layout that fades
 * the label in and slides the icon from the centre up to sit above the label.
 */
package app.ui.iconlabel

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * This 56dp is the height of the item area only: because the padding comes before the height
 * modifier, any bottomPadding is added below it.
 */
val BottomNavMinHeight = 56.dp
val BottomNavHeight = BottomNavMinHeight

/**
 * Sets the speed and easing of the 0 to 1 selection progress in AnimatedBackground, which drives
 * the colour blend, the label fade and the icon slide together.
 */
val IndicatorSpec = TweenSpec<Float>(durationMillis = 300, easing = FastOutSlowInEasing)
val ItemPadding = 12.dp

@Composable
fun BottomNavSurface(
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = BottomNavigationDefaults.Elevation,
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        // Because the padding sits before the height modifier, the bar measures 56dp plus
        // bottomPadding rather than shrinking the items. Items give themselves weight(1f), so they
        // fill the row and SpaceBetween leaves no gaps.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(bottom = bottomPadding)
                .height(BottomNavHeight)
                .selectableGroup(),
            horizontalArrangement = Arrangement.SpaceBetween,
            content = content
        )
    }
}

@Composable
fun RowScope.AppBottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium)
) {
    // A null label stays null, so ItemContent takes its icon-only branch and centres the icon.
    val styledLabel: (@Composable () -> Unit)? = label?.let {
        @Composable {
            ProvideTextStyle(MaterialTheme.typography.caption, content = label)
        }
    }
    // weight(1f) gives every item an equal width. The ripple is unbounded and tinted with the
    // selected colour, and Role.Tab exposes each item as a tab inside the selectable group.
    Box(
        modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    color = selectedContentColor
                ),
                enabled = enabled,
                role = Role.Tab,
                onClick = onClick
            )
            .weight(1f),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With alwaysShowLabel the label progress is fixed at 1, so the label stays fully
            // visible and the icon stays in its top position. Otherwise both follow the selection
            // animation.
            AnimatedBackground(
                activeColor = selectedContentColor,
                inactiveColor = unselectedContentColor,
                selected = selected
            ) { progress ->
                ItemContent(icon, styledLabel, if (alwaysShowLabel) 1f else progress)
            }
        }
    }
}

@Composable
fun AnimatedBackground(
    activeColor: Color,
    inactiveColor: Color,
    selected: Boolean,
    content: @Composable (animationProgress: Float) -> Unit
) {
    // The progress animates towards 1 when the item becomes selected and back towards 0 when it is
    // deselected.
    val progress by animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = IndicatorSpec,
        label = "animationProgress"
    )
    // At progress 0 the colour is inactiveColor, at 1 it is activeColor, and between them it is an
    // even blend.
    val color = lerp(inactiveColor, activeColor, progress)
    // The colour is split into an opaque LocalContentColor and a separate LocalContentAlpha. By
    // default the inactive colour is the active one at ContentAlpha.medium, so the alpha moves
    // from medium to the active colour's alpha as the progress rises.
    CompositionLocalProvider(
        LocalContentColor provides color.copy(alpha = 1f),
        LocalContentAlpha provides color.alpha
    ) {
        content(progress)
    }
}

@Composable
fun ItemContent(
    icon: @Composable () -> Unit,
    label: (@Composable () -> Unit)?,
    labelProgress: Float
) {
    Layout(
        content = {
            Box(Modifier.layoutId("icon")) {
                icon()
            }
            if (label != null) {
                Box(Modifier.layoutId("label").alpha(labelProgress)) {
                    label()
                }
            }
        }
    ) { measurables, constraints ->
        val iconPlaceable = measurables.first { it.layoutId == "icon" }.measure(constraints)
        val labelPlaceable = label?.let {
            // The minimum height is dropped so that a bounded minimum height from the bar does not
            // stretch the label.
            measurables.first { it.layoutId == "label" }.measure(constraints.copy(minHeight = 0))
        }
        val width = maxOf(iconPlaceable.width, labelPlaceable?.width ?: 0)
        val contentHeight = iconPlaceable.height + (labelPlaceable?.height ?: 0)
        // Inside the bar the height is bounded, so the item fills the full 56dp. With unbounded
        // height it wraps the icon plus the label instead.
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else contentHeight
        layout(width, height) {
            if (labelPlaceable == null) {
                iconPlaceable.placeRelative(
                    (width - iconPlaceable.width) / 2,
                    (height - iconPlaceable.height) / 2
                )
            } else {
                // The icon moves from the centre up to sit above the label as the progress grows.
                val centeredIconY = (height - iconPlaceable.height) / 2
                val topIconY = (height - contentHeight) / 2
                // Example: height 56, icon 24 and label 16 give contentHeight 40, centred Y 16 and
                // top Y 8. At progress 0.5, iconY = 16 + round(-8 × 0.5) = 12.
                val iconY = centeredIconY + ((topIconY - centeredIconY) * labelProgress).roundToInt()
                iconPlaceable.placeRelative((width - iconPlaceable.width) / 2, iconY)
                // The label never moves and always sits just under the icon's top position (8 + 24
                // = 32 in the example above). Its appearance comes only from the alpha.
                labelPlaceable.placeRelative(
                    (width - labelPlaceable.width) / 2,
                    topIconY + iconPlaceable.height
                )
            }
        }
    }
}
