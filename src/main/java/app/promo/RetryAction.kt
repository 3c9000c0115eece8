package app.promo


class RetryAction(
    private val viewModel: PromoDetailsViewModel,
    private val switch: Int
) : () -> Unit {

    override fun invoke() {
        when (switch) {
            // Switch 0 and 1 both reload; other values (a guest's account action) ask the guest to sign in.
            0 -> viewModel.loadPromo()
            1 -> viewModel.loadPromo()
            else -> viewModel.stateHolder.gameNavigator.openAuthModal?.invoke()
        }
    }
}
