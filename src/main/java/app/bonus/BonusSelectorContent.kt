/*
 * Draws a tab row indicator as a tinted info icon moved to the selected tab's position. invoke
 * delegates to drawSelector, which reads selectedIndex.value during composition, so a change of
 * index recomposes and moves the icon. Every kind branch draws the same icon with the same
 * modifier.
 */
package app.bonus

import androidx.compose.material.Icon
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelrenor.R
import palette.selectedTabColor

/**
 * Tab indicator: an icon placed over the tab at [selectedIndex].
 */
class BonusSelectorContent(
    private val selectedIndex: MutableState<Int>,
    private val kind: Int
) {

    @Composable
    operator fun invoke(list: List<TabPosition>) {
        drawSelector(list)
    }

    @Composable
    private fun drawSelector(list: List<TabPosition>) {
        // Starting from a bare Modifier, the icon gets only the placement that tabIndicatorOffset
        // adds, which animates its x offset and width toward the selected tab.
        val modifier = Modifier
        when (kind) {
            0 -> {
                val indicatorModifier = with(TabRowDefaults) {
                    // selectedIndex.value must be a valid index into list; otherwise list[...]
                    // throws IndexOutOfBoundsException.
                    modifier.tabIndicatorOffset(list[selectedIndex.value])
                }
                Icon(
                    painterResource(R.drawable.icon_info_circle_white),
                    "",
                    indicatorModifier,
                    selectedTabColor()
                )
            }
            1 -> {
                val indicatorModifier = with(TabRowDefaults) {
                    modifier.tabIndicatorOffset(list[selectedIndex.value])
                }
                Icon(
                    painterResource(R.drawable.icon_info_circle_white),
                    "",
                    indicatorModifier,
                    selectedTabColor()
                )
            }
            else -> {
                val indicatorModifier = with(TabRowDefaults) {
                    modifier.tabIndicatorOffset(list[selectedIndex.value])
                }
                Icon(
                    painterResource(R.drawable.icon_info_circle_white),
                    "",
                    indicatorModifier,
                    selectedTabColor()
                )
            }
        }
    }
}
