/*
 * Defines the closed set of events the main toolbar can emit, so a `when` over the type can be
 * exhaustive. Most are payload-free singletons. A few data classes carry a Boolean flag or an
 * error string.
 */
package com.pelrenor.uikit.views.topbar.main

sealed class MainToolbarFAMEvent {
    /**
     * Being a data class, two instances with the same `isVisible` value compare equal.
     */
    data class PasswordVisibility(val isVisible: Boolean) : MainToolbarFAMEvent()

    data object CashDeskButton : MainToolbarFAMEvent()

    data object HeaderButtonLogin : MainToolbarFAMEvent()

    data object HeaderRegistrationButton : MainToolbarFAMEvent()

    data object ButtonLogin : MainToolbarFAMEvent()

    /**
     * The error text travels inside the event itself, and nothing here checks or formats it.
     */
    data class LoginErrorMessage(val error: String) : MainToolbarFAMEvent()

    data object PelreNorLogo : MainToolbarFAMEvent()

    data object InputPhoneEmail : MainToolbarFAMEvent()

    data object InputPassword : MainToolbarFAMEvent()

    data object ForgotPassword : MainToolbarFAMEvent()

    data object RegistrationButton : MainToolbarFAMEvent()

    data object LoginShowed : MainToolbarFAMEvent()

    data object Close : MainToolbarFAMEvent()

    data class HideBalance(val isVisible: Boolean) : MainToolbarFAMEvent()
}
