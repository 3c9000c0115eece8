/*
 * Describes a back navigation: an optional target route, an inclusive flag and result parameters.
 */
package app.navigation2

data class NavigateBack(
    val route: String?,
    val inclusive: Boolean,
    val paramsAsResult: Map<String, Any?>
) : NavigationDestination()
