/*
 * Maps toolbar and login-popup UI events to AnalyticsEvents calls, choosing the log method and
 * event name for each event type. Plain values are compared by equality. HideBalance,
 * PasswordVisibility and LoginErrorMessage are matched with is so that their fields can feed the
 * detail argument.
 */
package app.toolbar

import com.pelrenor.uikit.views.topbar.main.MainToolbarFAMEvent
import app.common.AnalyticsEvents

/**
 * As a singleton Function1 it can be passed directly wherever a (MainToolbarFAMEvent) -> Unit
 * handler is expected.
 */
object ToolbarAnalyticsTracker : Function1<MainToolbarFAMEvent, Unit> {

    /**
     * Visibility toggles turn isVisible into the detail text: for example, HideBalance with
     * isVisible false logs header "balance" with "hide".
     */
    override fun invoke(event: MainToolbarFAMEvent) {
        // Most events log a fixed name with a null detail. LoginErrorMessage reuses "button_login"
        // and differs from ButtonLogin only by carrying the error. PelreNorLogo, CashDeskButton and
        // HideBalance go to logHeader. Any other event is dropped.
        when (event) {

            MainToolbarFAMEvent.InputPhoneEmail ->
                AnalyticsEvents.logLogin("input_phone_email", null)

            MainToolbarFAMEvent.InputPassword ->
                AnalyticsEvents.logLogin("input_password", null)

            MainToolbarFAMEvent.ButtonLogin ->
                AnalyticsEvents.logLogin("button_login", null)

            MainToolbarFAMEvent.ForgotPassword ->
                AnalyticsEvents.logLogin("forgot_password", null)

            MainToolbarFAMEvent.Close ->
                AnalyticsEvents.logLogin("close", null)

            // Logs the same name as HeaderRegistrationButton, so only the chosen log method tells
            // the two apart.
            MainToolbarFAMEvent.HeaderButtonLogin ->
                AnalyticsEvents.logLogin("header_button", null)

            MainToolbarFAMEvent.PelreNorLogo ->
                AnalyticsEvents.logHeader("pelrenor_logo", null)

            MainToolbarFAMEvent.CashDeskButton ->
                AnalyticsEvents.logHeader("cashdesk_button", null)

            MainToolbarFAMEvent.RegistrationButton ->
                AnalyticsEvents.logLogin("button_registration", null)

            // The only event sent to logRegistration, which takes the name alone with no detail
            // argument.
            MainToolbarFAMEvent.HeaderRegistrationButton ->
                AnalyticsEvents.logRegistration("header_button")

            MainToolbarFAMEvent.LoginShowed ->
                AnalyticsEvents.logLogin("view", null)

            is MainToolbarFAMEvent.HideBalance ->
                AnalyticsEvents.logHeader("balance", "${if(event.isVisible) "show" else "hide"}")

            is MainToolbarFAMEvent.PasswordVisibility ->
                AnalyticsEvents.logLogin("toggle_password", "${if(event.isVisible) "show" else "hide"}")

            is MainToolbarFAMEvent.LoginErrorMessage ->
                AnalyticsEvents.logLogin("button_login", event.error)
            else -> {}
        }
    }
}
