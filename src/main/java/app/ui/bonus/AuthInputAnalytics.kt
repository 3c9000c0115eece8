package app.ui.bonus

import androidx.compose.ui.focus.FocusState
import app.common.AnalyticsEvents

/**
 * Focus handlers log only when a field gains focus, so losing focus sends nothing. The second
 * argument names the sign-in method, email or phone, and one password handler omits it. Visibility
 * toggles log on every change, sending "show" for true and "hide" for false.
 */
object AuthInputAnalytics {
    /** `input_email` — фокус на поле email при входе по email. */
    val emailFocus: (FocusState) -> Unit = { state ->
        if (state.isFocused) AnalyticsEvents.logEvent(
            "input_email",
            "email"
        )
    }

    /** `input_password` — фокус на поле пароля при входе по email. */
    val passwordFocus: (FocusState) -> Unit = { state ->
        if (state.isFocused) AnalyticsEvents.logEvent(
            "input_password",
            "email"
        )
    }

    /** `input_password` — фокус на поле пароля, без способа входа. */
    val passwordFocusWithoutMethod: (FocusState) -> Unit = { state ->
        if (state.isFocused) AnalyticsEvents.logEvent("input_password", "")
    }

    /** `input_phone` — фокус на поле телефона. */
    val phoneFocus: (FocusState) -> Unit = { state ->
        if (state.isFocused) AnalyticsEvents.logEvent(
            "input_phone",
            "phone"
        )
    }

    /** `input_phone` — фокус на поле телефона. */
    val phoneInputFocus: (FocusState) -> Unit = { state ->
        if (state.isFocused) AnalyticsEvents.logEvent(
            "input_phone",
            "phone"
        )
    }

    /** `toggle_password` — показ/скрытие пароля при входе по email. */
    val emailVisibilityToggle: (Boolean) -> Unit = { shown ->
        AnalyticsEvents.logEvent("toggle_password", "email", mode = if (shown) "show" else "hide")
    }

    /** `toggle_password` — показ/скрытие пароля при входе по телефону. */
    val phoneVisibilityToggle: (Boolean) -> Unit = { shown ->
        AnalyticsEvents.logEvent("toggle_password", "phone", mode = if (shown) "show" else "hide")
    }
}
