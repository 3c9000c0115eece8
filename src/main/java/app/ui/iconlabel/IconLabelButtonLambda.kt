/*
 * Draws one selectable bottom-navigation item and tints its content by selection state. It then
 * hands the icon and label to IconLabelOverlay. The spacing value chosen here is read by the
 * measure policy to decide whether the label is placed and where the icon sits.
 */
package app.ui.iconlabel

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

/**
 * Must be called inside a row such as BottomNavigationItemLayout's, because weight needs RowScope;
 * only one of the two required colours is in effect at a time.
 */
@Composable
fun RowScope.BottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedContentColor: Color,
    unselectedContentColor: Color
) {
    // 1f keeps the label visible and the icon raised above it
    val spacing = if (selected || alwaysShowLabel) 1f else 0f
    // Role.Tab reports the item to accessibility as a selectable tab; weight(1f) gives every item
    // in the row an equal share of the width.
    Box(
        modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                role = Role.Tab,
                onClick = onClick
            )
            .weight(1f),
        contentAlignment = Alignment.Center
    ) {
        // The icon and label read LocalContentColor, so a change in selection recolours both
        // without passing a colour to them.
        CompositionLocalProvider(
            LocalContentColor provides if (selected) selectedContentColor else unselectedContentColor
        ) {
            // With spacing 0 (unselected and alwaysShowLabel false), the label is not placed and
            // the icon is centred vertically.
            IconLabelOverlay(icon = icon, label = label, spacing = spacing)
        }
    }
}
