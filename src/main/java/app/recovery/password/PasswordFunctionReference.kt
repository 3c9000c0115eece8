package app.recovery.password

// Index 0 forwards to setNewPassword, any other index to navigate.
internal class PasswordFunctionReference(private val receiver: NewPasswordViewModel, private val index: Int) : (Any?) -> Unit {
    override fun invoke(previousRootView: Any?) {
        // The argument is cast by index, so a value of the wrong type throws ClassCastException.
        if (index != 0) {
            receiver.navigate(previousRootView as NewPasswordNavAction)
        } else {
            receiver.setNewPassword(previousRootView as String)
        }
    }
}
