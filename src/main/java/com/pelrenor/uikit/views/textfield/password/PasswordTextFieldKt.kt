/*
 * A password input built on AppTextField that masks its text until an eye button is tapped, with
 * optional hints about the current value shown after the field. Visibility is local saved state:
 * the trailing icon button toggles it, and the same flag picks both the eye icon and the visual
 * transformation. The caller owns the text through value and onValueChange, and is told of each
 * visibility change through onChangePasswordVisibility. A preview composable renders the field
 * with fixed sample data.
 */
package com.pelrenor.uikit.views.textfield.password

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.textfield.AppTextField
import kotlin.text.Typography
import theme.iconTint
import typography.inputText

/**
 * The keyboard is always a password keyboard with a Next action, so callers can only tune what
 * happens on that action through keyboardActions.
 */
@Composable
fun PasswordTextField(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  textStyle: TextStyle = Typography.inputText,
  leadingIcon: @Composable() (() -> Unit)? = null,
  isError: Boolean = false,
  errorText: String = "",
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  singleLine: Boolean = true,
  maxLines: Int = 1,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  shape: Shape = MaterialTheme.shapes.small,
  labelText: String,
  showHints: Boolean = true,
  hint: String,
  showEyeButton: Boolean = true,
  onChangePasswordVisibility: (Boolean) -> Unit,
) {
    // rememberSaveable keeps the flag across configuration changes, and it starts false, so the
    // text is masked on first show.
    var passwordVisible by rememberSaveable { mutableStateOf(value = false) }
    var hasFocus by remember { mutableStateOf(value = false) }
    // The focus callback is chained after the caller's modifier, so their modifiers still apply.
    var modifier2 = modifier.onFocusChanged { hasFocus = it.isFocused }
    // When showEyeButton is false, this lambda emits nothing, so the field has no trailing
    // content.
    val trailingIcon: @Composable() (() -> kotlin.Unit) = {
        if (showEyeButton) {
            val image = if (passwordVisible) {
                painterResource(R.drawable.ic_eye_open)
            } else {
                painterResource(R.drawable.ic_eye_closed)
            }
            // The flag flips before the callback runs, so the callback gets the new state: tapping
            // while masked (false) passes true.
            IconButton(
                onClick = {
                          passwordVisible = !passwordVisible
                    onChangePasswordVisibility.invoke(passwordVisible)
                },
                content = {
                    Icon(image, "", tint = iconTint())
                },
            )
        }
    }
    // With passwordVisible false, PasswordVisualTransformation shows "abc" as three mask
    // characters, while value stays "abc".
    AppTextField(
        modifier = modifier2,
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        labelText = labelText,
        placeholderText = labelText,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        errorText = errorText,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
    )
    // PasswordHints gets the raw value, not the masked text, and is emitted after the field in the
    // caller's layout.
    if (showHints) {
        PasswordHints(value, hint)
    }
}


/**
 * Only the required arguments are set, so hints and the eye button use their defaults (true) and
 * both appear.
 */
@Composable
fun PasswordTextFieldPreview() {
    Column(
        modifier = Modifier
    ) {
        PasswordTextField(
            value = "Input text",
            onValueChange = {},
            enabled = true,
            labelText = "label",
            hint = "hint",
            onChangePasswordVisibility = {},
        )
    }
}
