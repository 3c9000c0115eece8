/*
 * Draws the bottom navigation bar's items inside the caller's RowScope, picking one composable
 * body by an integer variant and reading its inputs from four untyped captures. Variant 6 collects
 * the nav controller's back-stack flow and moves a remembered selected route to whichever bar item
 * matches the current destination. It then draws each item with colours and a label style chosen
 * from that selection and the light or other theme. A click navigates to the item's route or hands
 * off to the profile callback. Any other variant draws nothing, since the when has no else branch.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.ui.iconlabel.AppBottomNavigationItem
import bottomnav.BottomNavItem
import com.pelrenor.data.network.retrofit.dto.response.Profile
import theme.AppTheme
import theme.ThemeSettings
import theme.selectedLabelStyle
import theme.unselectedLabelStyle

/** Composable lambda bodies sharing one class; [variant] selects which body runs. */
class BonusEmptyContent(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val variant: Int
) {

    /**
     * Each variant expects its own captures; the casts throw ClassCastException when a variant is
     * built with the wrong ones. Variant 6 is the bottom navigation's row of items.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        val first = firstCapture
        val second = secondCapture
        val third = thirdCapture
        val fourth = fourthCapture
        when (variant) {
            6 -> {
                val navController = first as NavHostController
                // The initial value is null until the flow emits, so on first composition the
                // destination is null and the effect below matches no item.
                val backStackEntry = navController.currentBackStackEntryFlow.collectAsState(null)
                val entry = backStackEntry.value
                val destination = if (entry != null) {
                    entry.destination
                } else {
                    null
                }
                // Remembered so the selection survives recomposition; only the effect below writes
                // it.
                val selectedRoute = remember { mutableStateOf("") }
                val items = second as List<BottomNavItem>
                // Keyed on the destination, so the matching runs again only when the destination
                // changes.
                LaunchedEffect(destination) {
                    // A destination outside the bar leaves the last selected item as it was.
                    items.firstOrNull { it.screen.pathTemplate == destination?.route }?.let { selectedRoute.value = it.screen.pathTemplate }
                }
                val profile = third as Profile?
                val onProfileClick = fourth as () -> Unit
                for (item in items) {
                    // Selection compares path templates, so two items sharing a template would
                    // both show as selected.
                    val selected = selectedRoute.value == item.screen.pathTemplate
                    val color = if (selected) {
                        // The light theme uses one pair of colour resources; every other theme
                        // uses the other pair.
                        if (ThemeSettings.currentTheme == AppTheme.LIGHT) colorResource(2131099739) else colorResource(2131099740)
                    } else {
                        if (ThemeSettings.currentTheme == AppTheme.LIGHT) colorResource(2131099741) else colorResource(2131099742)
                    }
                    val labelStyle = if (selected) {
                        selectedLabelStyle(Typography)
                    } else {
                        unselectedLabelStyle(Typography)
                    }
                    // Items flagged to keep their icon colours draw the image untinted; all others
                    // tint the icon with the same colour as the label.
                    val iconTint = if (item.keepIconColors) null else ColorFilter.tint(color)
                    with(rowScope) {
                        AppBottomNavigationItem(
                            selected = selected,
                            // An item that needs a signed-in player asks a guest to sign in instead.
                            onClick = {
                                if (item.needsProfile && profile == null) {
                                    onProfileClick()
                                } else {
                                    // Single-top keeps a repeated tap on the current item from
                                    // stacking another copy of that destination on top of the back
                                    // stack.
                                    navController.navigate(item.route) { launchSingleTop = true }
                                }
                            },
                            icon = {
                                Image(painterResource(item.iconRes), null, colorFilter = iconTint)
                            },
                            label = { Text(stringResource(item.title), color = color, style = labelStyle) },
                        )
                    }
                }
            }
        }
    }
}
