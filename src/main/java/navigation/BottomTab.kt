/*
 * Holds one bottom tab: title and icon resources, size, route, link, a modal flag, and an action
 * to run.
 */
package navigation

import P0.e_2
import app.navigation2.AppRoute

data class BottomTab(
    val titleRes: Int,
    val normalIconRes: Int,
    val size: e_2,
    val screenDestination: AppRoute,
    val isModalMenu: Boolean,
    val screenDestinationLink: String,
    val famEvent: () -> Unit
) {
    /**
     * Shorthand that fills in size 24f, modal false and OpenEventAction.OPEN_ALT, whose invoke
     * does nothing.
     */
    constructor(titleRes: Int, normalIconRes: Int, screenDestination: AppRoute,screenDestinationLink: String) : this(
        titleRes,
        normalIconRes,
        e_2(24f),
        screenDestination,
        false,
        screenDestinationLink,
        OpenEventAction.OPEN_ALT
    )
}
