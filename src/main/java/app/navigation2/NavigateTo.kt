/*
 * Describes a forward navigation with an optional pop-up-to route plus inclusive and single-top
 * flags.
 */
package app.navigation2

data class NavigateTo(
    val route: String,
    val popUpToRoute: String?,
    val inclusive: Boolean,
    val isSingleTop: Boolean
) : NavigationDestination()
