/*
 * Draws two rows of fixed-height text tabs from title lists, one reporting BalanceTab choices and
 * one reporting SectionTab choices. Each tab compares its index with the shared selectedIndex
 * state to pick its colour and text style. Its click handler, built by the selector functions,
 * writes that index back before reporting the matching enum entry. Because selectedIndex.value is
 * read during composition, every tab recomposes when the selection changes.
 */
package promo

import androidx.compose.foundation.layout.height
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import palette.selectedTabColor
import palette.unselectedTabColor
import tabs.SectionTab
import typography.selectedTabStyle
import typography.unselectedTabStyle

@Composable
fun PromoTabRow(
    tabs: List<String>,
    selectedIndex: MutableState<Int>,
    onTabSelected: (BalanceTab) -> Unit,
) {
    // Tab position doubles as the enum ordinal the selector looks up, so titles must follow
    // BalanceTab order; for example, index 1 reports BalanceTab.values()[1].
    tabs.forEachIndexed { index, title ->
        val isSelected = selectedIndex.value == index
        val color = if (isSelected) selectedTabColor() else unselectedTabColor()
        val style = if (isSelected) Typography.selectedTabStyle else Typography.unselectedTabStyle
        Tab(
            selected = isSelected,
            onClick = remember(index, onTabSelected) {
                // Remembered per index and callback, so the handler is rebuilt only when either of
                // them changes.
                PromoTabSelector(index, onTabSelected, selectedIndex)
            },
            modifier = Modifier.height(40.dp),
            text = {
                Text(text = title, color = color, style = style)
            },
        )
    }
}

@Composable
fun SectionTabRow(
    tabs: List<String>,
    selectedIndex: MutableState<Int>,
    onTabSelected: (SectionTab) -> Unit,
) {
    tabs.forEachIndexed { index, title ->
        val isSelected = selectedIndex.value == index
        val color = if (isSelected) selectedTabColor() else unselectedTabColor()
        val style = if (isSelected) Typography.selectedTabStyle else Typography.unselectedTabStyle
        Tab(
            selected = isSelected,
            onClick = remember(index, onTabSelected) {
                SectionTabSelector(index, onTabSelected, selectedIndex)
            },
            modifier = Modifier.height(40.dp),
            text = {
                Text(text = title, color = color, style = style)
            },
        )
    }
}
