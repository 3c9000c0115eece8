/*
 * Click callback that sends BACK to the view model for action id 0 and CASHBOX for every other id.
 */
package app.profile.contact

internal class ProfileContactNavigationAction(
    private val viewModel: ProfileContactViewModel,
    private val actionId: Int
): () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> viewModel.handleNavAction(ProfileContactsNavAction.BACK)
            else -> viewModel.handleNavAction(ProfileContactsNavAction.CASHBOX)
        }
    }
}
