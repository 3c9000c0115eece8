package app.promo

import base.ViewModelActions

class RetryAction(
    private val viewModel: PromoDetailsViewModel,
    private val switch: Int
) : () -> Unit {

    override fun invoke() {
        when (switch) {
            // Switch 0 and 1 both reload; other values go through performAction.
            0 -> viewModel.loadPromo()
            1 -> viewModel.loadPromo()
            else -> ViewModelActions.performAction(viewModel)
        }
    }
}
