/*
 * Holds one menu entry: screen name, title and icon resources, a divider flag, the EditMode it
 * triggers, and localisation or support markers.
 */
package app.navigation4

data class MenuNavItemData(
    val screenName: String = "",
    val title: Int,
    val icon: Int = 2131231287,
    val dividerVisible: Boolean = false,
    val navAction: EditMode,
    val isLocalisation: Boolean = false,
    val isSupport: Boolean = false,
)
