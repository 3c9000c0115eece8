/*
 * Runs a promo button's marketing action as a coroutine. It gathers the session flag, a sign-in
 * retry and a push-style game opener, adds the navigator's action handlers, and passes them with
 * the button and project to MarketingActions.dispatch.
 */
package app.promo

import kotlinx.coroutines.CoroutineScope
import app.game.launch.MarketingActions
import promo.ActionButton

class ApplyPromoDetails(
    private val action: ActionButton,
    private val viewModel: PromoDetailsViewModel,
    private val banner: String,
    private val onOpen: Function1<Any?, Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flag = viewModel.service.checkFlag()
        val dispatchLambda = onOpen
        val retryAction = RetryAction(viewModel, 2)
        // The game id comes from the url when it parses as a Long, so "42" gives 42; otherwise the
        // action's own id is used.
        val viewModelCallback = { it: app.game.launch.LaunchAction -> viewModel.stateHolder.openGameByPushNotification(it.url?.toLongOrNull() ?: it.id, it.url, it.gameInfo?.launchUrl) }
        val navigator = viewModel.stateHolder.navigator.actionHandlers()
        MarketingActions.dispatch(
            action,
            flag,
            dispatchLambda,
            retryAction,
            viewModelCallback,
            navigator,
            banner
        )
    }
}
