/*
 * Renders the sign-in popup anchored to the main toolbar. The popup card holds the toolbar card
 * content, login and password fields, any server error message, forgot-password and registration
 * links, and a sign-in button. Field text, the detected login input type and focus flags live in
 * local remembered state. Error visibility and button enablement are recomputed from that state on
 * every recomposition, while login validation runs in an effect and writes its result back into
 * state. User intent leaves through actions (event logging, authorize) and navigate, and outside
 * dismissal goes through onRegistrationWindowOpen(false).
 */
package com.pelrenor.uikit.views.topbar.main.content

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.textfield.InputType
import com.pelrenor.uikit.views.textfield.LoginTextField
import com.pelrenor.uikit.views.textfield.password.PasswordTextField
import com.pelrenor.uikit.views.topbar.main.MainToolbarActions
import com.pelrenor.uikit.views.topbar.main.MainToolbarFAMEvent
import com.pelrenor.uikit.views.topbar.main.MainToolbarNavActions
import com.pelrenor.uikit.views.topbar.main.MainToolbarResData
import com.pelrenor.uikit.views.topbar.main.MainToolbarTextData
import com.pelrenor.uikit.views.topbar.main.MainToolbarViewState
import palette.cardBackgroundColor
import theme.errorTextColor
import palette.linkTextColor
import palette.popupBackgroundColor
import palette.secondaryTextColor
import shapes.popupShape
import theme.AppTheme
import theme.ThemeSettings
import typography.bodyStyle
import typography.captionStyle
import validation.isValidPhone

/**
 * The preview draws only an empty full-size Surface and does not call LoginPopupContent.
 */
@Preview
@Composable
private fun AuthorizePopupContentPreview() {
    Surface(Modifier.fillMaxSize()) {
    }
}

/**
 * Draws one error-coloured row with a bullet glyph and the hint text; the popup uses it under a
 * field only while that field's mandatory-field error is showing.
 */
@Composable
private fun Hint(hint: String) {
    val hintModifier = Modifier
        .padding(bottom = 4.dp)
        .fillMaxWidth()

    Row(modifier = hintModifier) {
        Text(
            modifier = Modifier.padding(top = 6.dp),
            text = "\u2022",
            color = errorTextColor(),
            style = TextStyle(fontSize = 16.sp)
        )
        Text(
            modifier = Modifier.padding(start = 4.dp, top = 8.dp),
            text = hint,
            color = errorTextColor(),
            style = Typography.captionStyle
        )
    }
}

@Composable
fun LoginPopupContent(
    viewState: MainToolbarViewState,
    textData: MainToolbarTextData,
    resourceData: MainToolbarResData,
    actions: MainToolbarActions,
    onRegistrationWindowOpen: (Boolean) -> Unit,
    navigate: (MainToolbarNavActions) -> Unit,
) {
    // Keyed on Unit, so this runs once each time the popup enters composition and not on every
    // recomposition; LoginShowed is therefore logged once per opening.
    LaunchedEffect(Unit) {
        actions.logFamEvent(MainToolbarFAMEvent.LoginShowed)
    }

    val configuration = LocalConfiguration.current
    var authContentHeightPx by remember {
        mutableIntStateOf(0)
    }

    var login by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }

    // Starts as NONE and changes only through LoginTextField's onTypeChange; while it stays NONE,
    // loginValid is false whatever text is typed.
    var inputType by remember { mutableStateOf(InputType.NONE) }

    var loginHasFocus by remember { mutableStateOf(false) }
    var passwordHasFocus by remember { mutableStateOf(false) }

    // These flags are set on first focus and never cleared, so a mandatory-field error cannot
    // appear for a field the user has not visited yet.
    var loginWasFocused by remember { mutableStateOf(false) }
    var passwordWasFocused by remember { mutableStateOf(false) }

    // Written only by the validation effect below, so it can lag behind login for one frame until
    // the effect has run on the new text.
    var loginValid by remember { mutableStateOf(false) }

    // For example, a matching email with the password "a" enables sign-in, while an empty password
    // keeps it disabled however valid the login is.
    val buttonEnabled = loginValid && password.isNotEmpty()
    // True only after the field has been focused and then left empty: focus, then blur with ""
    // shows the error, and focusing again hides it because loginHasFocus turns true.
    val showLoginMandatoryFieldError = loginWasFocused && !loginHasFocus && login.isEmpty()
    val showPasswordMandatoryFieldError = passwordWasFocused && !passwordHasFocus && password.isEmpty()
    // The login is marked invalid once the user has touched the field and it does not validate
    val loginError = (!loginValid && (loginHasFocus || login.isNotEmpty())) || showLoginMandatoryFieldError

    // Restarts whenever login or inputType changes; viewState.phoneCodes is not a key, so a change
    // to it alone does not run validation again.
    LaunchedEffect(login, inputType) {
        loginValid = when (inputType) {
            InputType.PHONE -> isValidPhone(login, viewState.phoneCodes)
            // matches() requires the whole login string to fit Android's email pattern, not just a
            // part of it.
            InputType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(login).matches()
            InputType.NONE -> false
        }
    }

    // Portrait places the popup at the top centre and landscape at the centre end. Focusable lets
    // the text fields take keyboard input, and an outside tap reports false to the caller, which
    // decides whether to hide the popup.
    Popup(
        alignment = if (viewState.portraitOrientation) Alignment.TopCenter else Alignment.CenterEnd,
        onDismissRequest = { onRegistrationWindowOpen(false) },
        properties = PopupProperties(focusable = true, dismissOnClickOutside = true),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Surface(
                modifier = Modifier
                    .clip(popupShape)
                    .fillMaxWidth(),
                color = popupBackgroundColor(),
                shadowElevation = 10.dp,
            ) {
                Column(
                    modifier = Modifier
                        .background(cardBackgroundColor())
                        .fillMaxWidth()
                        .onGloballyPositioned { layoutCoordinates ->
                            authContentHeightPx = layoutCoordinates.size.height
                        }
                ) {
                    // Repeats the toolbar card at the top of the popup with the same data and
                    // callbacks, so the sign-in form sits below it inside one shadowed surface.
                    ToolbarCardContent(
                        viewState,
                        textData,
                        resourceData,
                        actions,
                        true,
                        onRegistrationWindowOpen,
                        navigate,
                    )

                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The width comes from the configuration's screen width in dp, not from
                        // the parent's constraints.
                        Column(
                            modifier = Modifier
                                .width(configuration.screenWidthDp.dp)
                                .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            LoginTextField(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onFocusChanged {
                                        // onFocusChanged fires on every focus change, so
                                        // InputPhoneEmail is logged each time the field gains
                                        // focus, not only the first time.
                                        if (it.isFocused) {
                                            actions.logFamEvent(MainToolbarFAMEvent.InputPhoneEmail)
                                            loginHasFocus = true
                                            loginWasFocused = true
                                        } else {
                                            loginHasFocus = false
                                        }
                                    },
                                phoneCodes = viewState.phoneCodes,
                                value = login,
                                isError = loginError,
                                onValueChange = { login = it },
                                onTypeChange = { inputType = it },
                                label = textData.loginTextFieldLabel,
                                phoneFieldError = textData.phoneFieldError,
                                emailFieldError = textData.emailFieldError,
                                numberHint = textData.numberHint,
                            )

                            if (showLoginMandatoryFieldError) {
                                Hint(hint = textData.mandatoryFieldError)
                            }

                            // The field's own hints and error text are turned off; its empty-field
                            // error is shown by the Hint below it instead.
                            PasswordTextField(
                                value = password,
                                onValueChange = { password = it },
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .fillMaxWidth()
                                    .onFocusChanged {
                                        // Mirrors the login field: InputPassword is logged on each
                                        // focus gain, and passwordWasFocused latches to true.
                                        if (it.isFocused) {
                                            actions.logFamEvent(MainToolbarFAMEvent.InputPassword)
                                            passwordHasFocus = true
                                            passwordWasFocused = true
                                        } else {
                                            passwordHasFocus = false
                                        }
                                    },
                                isError = showPasswordMandatoryFieldError,
                                labelText = textData.passwordTextFieldLabelText,
                                showHints = false, hint = "",
                                errorText = "",
                                onChangePasswordVisibility = {
                                    actions.logFamEvent(MainToolbarFAMEvent.PasswordVisibility(it))
                                },
                            )

                            if (showPasswordMandatoryFieldError) {
                                Hint(hint = textData.mandatoryFieldError)
                            }

                            // The message comes from viewState, so it reflects the result of an
                            // earlier authorize call rather than local validation.
                            if (viewState.loginErrorMessage.isNotEmpty()) {
                                // Keyed on the message, so each distinct message is logged once.
                                // If it becomes empty and then returns, the effect leaves and
                                // re-enters composition and logs again.
                                LaunchedEffect(viewState.loginErrorMessage) {
                                    actions.logFamEvent(
                                        MainToolbarFAMEvent.LoginErrorMessage(viewState.loginErrorMessage)
                                    )
                                }
                                Text(
                                    modifier = Modifier
                                        .padding(
                                            start = 2.dp,
                                            top = 4.dp,
                                            end = 2.dp,
                                            bottom = 2.dp,
                                        )
                                        .fillMaxWidth(),
                                    text = viewState.loginErrorMessage,
                                    color = errorTextColor(),
                                    fontSize = 13.sp,
                                    style = Typography.captionStyle
                                )
                            }

                            // Tapping logs ForgotPassword first and then asks the caller to
                            // navigate; the popup itself does not close here.
                            Text(
                                text = textData.forgotPasswordText,
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .clickable {
                                        actions.logFamEvent(MainToolbarFAMEvent.ForgotPassword)
                                        navigate(MainToolbarNavActions.FORGOT_PASSWORD)
                                    },
                                color = linkTextColor(),
                                style = Typography.bodyStyle.copy(textDecoration = TextDecoration.Underline)
                            )

                            // The click hands the current login and password strings to
                            // actions.authorize. Progress and failure come back through
                            // viewState.loading and viewState.loginErrorMessage.
                            BtnPrimaryMedium(
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .fillMaxWidth(),
                                text = textData.signInButtonText,
                                onClick = {
                                    actions.logFamEvent(MainToolbarFAMEvent.ButtonLogin)
                                    actions.authorize(login, password)
                                },
                                enabled = buttonEnabled
                            )

                            Text(
                                text = textData.notHaveAccount,
                                modifier = Modifier.padding(top = 12.dp),
                                color = secondaryTextColor()
                            )

                            // Works like the forgot-password link: RegistrationButton is logged,
                            // then REGISTRATION is passed to navigate.
                            Text(
                                text = textData.registrationAction,
                                modifier = Modifier
                                    .padding(top = 12.dp, bottom = 16.dp)
                                    .clickable {
                                        actions.logFamEvent(MainToolbarFAMEvent.RegistrationButton)
                                        navigate(MainToolbarNavActions.REGISTRATION)
                                    },
                                color = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
                                    colorResource(2131099765)
                                } else {
                                    colorResource(2131099766)
                                },
                                style = Typography.bodyStyle.copy(textDecoration = TextDecoration.Underline)
                            )
                        }
                    }
                }

                // Surface lays out its content in a Box, so the pre-loader is stacked over the
                // form while viewState.loading is true instead of replacing it.
                if (viewState.loading) {
                    PreLoaderContent()
                }
            }
        }
    }
}
