package app.navigation

import app.navigation2.NavigateTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class TryNavigateCoroutine(
    val viewModel: AppViewModel,
    val route: String,
    val sticky: String?,
    val isClearStack: Boolean,
    val replace: Boolean

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Only the first session value is read, so a later sign-in does not change this decision.
        val signedIn = viewModel.settings.first()
        // registration routes are skipped once signed in
        if (!signedIn || !route.startsWith("registration")) {
            // trySend never suspends; if the flow cannot take the event, this navigation is lost.
            // Any route starting with "registration" counts.
            viewModel.stateHolder.eventFlow.trySend(
                NavigateTo(
                    route = route,
                    popUpToRoute = sticky,
                    inclusive = isClearStack,
                    isSingleTop = replace
                )
            )
        }

    }

}
