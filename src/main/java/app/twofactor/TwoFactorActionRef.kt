package app.twofactor

import app.navigation2.ProfileContactsScreen

/**
 * Action bound to one view model, with variant choosing which action runs.
 */
class TwoFactorActionRef(
    val viewModel: TwoFactorViewModel,
    val variant: Int,
) : () -> Unit {
    // Variant 0 disables 2FA, any other value opens the contacts screen
    override fun invoke() {
        if (variant == 0) {
            viewModel.disable2fa()
        } else {
            viewModel.navigate(ProfileContactsScreen.INSTANCE.basePath)
        }
    }
}
