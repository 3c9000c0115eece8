/*
 * Passes each route string straight to the view model's tryNavigateTo with no other arguments.
 */
package app.navigation

internal class RouteNavigationCallback(val viewModel: AppViewModel, val type: Int) : (String) -> Unit {

    override fun invoke(route: String): Unit = navigateTo(route)

    fun navigateTo(route: String) {
        viewModel.tryNavigateTo(route)
    }
}
