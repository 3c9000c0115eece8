/*
 * Forwards the route, optional sticky route, clear-stack flag and replace flag unchanged, in the
 * same order, to the view model's tryNavigateTo.
 */
package app.navigation

internal class TryNavigateAdapter(val viewModel: AppViewModel) :
    (String, String?, Boolean, Boolean) -> Unit {
    override fun invoke(
        route: String,
        sticky: String?,
        isClearStack: Boolean,
        replace: Boolean
    ) =
        viewModel.tryNavigateTo(
            route,
            sticky,
            isClearStack,
            replace
        )
}
