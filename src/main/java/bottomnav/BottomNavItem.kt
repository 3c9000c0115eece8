package bottomnav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.navigation2.AppRoute

/**
 * One item of the bottom navigation: the screen it marks as selected, the route a tap opens (the
 * screen's own unless its route takes arguments), its label and icon. An item that needs a
 * signed-in player asks a guest to sign in instead.
 */
data class BottomNavItem(
    val screen: AppRoute,
    @StringRes val title: Int,
    @DrawableRes val iconRes: Int,
    val route: String = screen.pathTemplate,
    val keepIconColors: Boolean = false,
    val needsProfile: Boolean = false,
)
