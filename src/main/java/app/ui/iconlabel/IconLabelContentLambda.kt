/*
 * Lays out bottom-navigation items in a fixed-height row that fills the width. The row is marked
 * as a selectable group so its selectable children are announced together.
 */
package app.ui.iconlabel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * This fixed height becomes the max height each item's layout receives, and the measure policy
 * computes every vertical position from it.
 */
private val BottomNavigationHeight = 56.dp

@Composable
internal fun BottomNavigationItemLayout(
    modifier: Modifier,
    horizontalPadding: Dp,
    content: @Composable RowScope.() -> Unit
) {
    // Padding comes before fillMaxWidth, so it insets the items inside the full width instead of
    // adding to it.
    Row(
        modifier = modifier
            .padding(horizontal = horizontalPadding)
            .fillMaxWidth()
            .height(BottomNavigationHeight)
            .selectableGroup(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
