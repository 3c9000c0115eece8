/*
 * Paints the navigation bar background with the given colours and tonal elevation, then lays the
 * items out through BottomNavigationItemLayout.
 */
package app.ui.iconlabel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun BottomNavSurface(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation
    ) {
        // modifier is applied to the inner row, not to the Surface.
        BottomNavigationItemLayout(modifier, horizontalPadding, content)
    }
}
