/*
 * Lets the screen pass an entered code straight to submitSmsCode.
 */
package app.twofactor

class SmsCodeSubmitRef(
    val viewModel: TwoFactorViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.submitSmsCode(p1)
    }
}
