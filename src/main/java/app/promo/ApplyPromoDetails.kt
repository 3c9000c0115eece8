package app.promo

import kotlinx.coroutines.CoroutineScope
import app.ui2.DispatchLambda
import lambdas.ViewModelCallback
import app.game.launch.MarketingActions
import promo.ActionButton

class ApplyPromoDetails(
    private val action: ActionButton,
    private val viewModel: PromoDetailsViewModel,
    private val banner: String,
    private val onOpen: Function1<Any?, Unit>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is fetched before anything is dispatched.
        val flag = viewModel.service.checkFlag()
        val dispatchLambda = DispatchLambda(20, onOpen)
        // Switch 2 routes this retry through ViewModelActions.performAction, not loadPromo.
        val retryAction = RetryAction(viewModel, 2)
        val viewModelCallback = ViewModelCallback(viewModel, 20)
        // The navigator is read fresh from the state holder on each call.
        val navigator = viewModel.stateHolder.navigation.navigator()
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
