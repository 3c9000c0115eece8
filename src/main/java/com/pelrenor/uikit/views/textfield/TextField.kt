/*
 * Builds an outlined text field for the UI kit, with theme-aware colors, an optional label and
 * placeholder, and an error line below it. SimpleTextField fills in defaults and forwards every
 * argument to AppTextField. AppTextField picks the colors and the enabled flag from readOnly and
 * isDropdown, then hands everything to ConditionalOutlinedTextField inside a provider that
 * overrides the selection colors. Both a plain String with its callback and an optional
 * TextFieldValue with its own callback pass through unchanged, so a caller may supply either pair.
 * Light or dark values depend on ThemeSettings.currentTheme, which is read on each composition.
 */
package com.pelrenor.uikit.views.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.AppTheme
import theme.ThemeSettings
import palette.colorAccent
import palette.colorBorder
import palette.colorError
import palette.colorTextDisabled
import palette.colorTextHint
import palette.colorTextPrimary
import palette.colorTextSecondary
import typography.helperTextStyle
import typography.inputTextStyle

/**
 * Every parameter without a default must be passed, and SimpleTextField is the entry point that
 * supplies them. Colors are chosen in three steps, each overwriting the last: the base set, then
 * the read-only set, then the dropdown set.
 */
@Composable
fun AppTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textFieldValue: TextFieldValue? = null,
    onValueChangeTextFieldValue: ((TextFieldValue) -> Unit)? = null,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    labelText: String = "",
    placeholderText: String = "",
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    isError: Boolean,
    errorText: String,
    isDropdown: Boolean = false,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    interactionSource: MutableInteractionSource,
    shape: Shape,
) {
    // An empty labelText gives a null slot instead of an empty Text, so no label is composed at
    // all.
    val label: @Composable (() -> Unit)? =
        if (labelText.isNotEmpty()) {
            { Text(labelText, style = Typography.helperTextStyle) }
        } else {
            null
        }
    // Declared var because the read-only and dropdown branches below may replace it. The
    // theme-dependent border and label colors come from resources, picked by comparing
    // ThemeSettings.currentTheme with AppTheme.LIGHT, so any other theme value takes the second
    // resource.
    var colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = colorTextPrimary,
        disabledTextColor = colorTextDisabled,
        cursorColor = colorAccent,
        focusedBorderColor = colorAccent,
        unfocusedBorderColor = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
            colorResource(2131100161)
        } else {
            colorResource(2131100162)
        },
        errorBorderColor = colorError,
        disabledBorderColor = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
            colorResource(2131100230)
        } else {
            colorResource(2131100231)
        },
        focusedLabelColor = colorAccent,
        unfocusedLabelColor = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
            colorResource(2131100163)
        } else {
            // The dark unfocused label uses the same resource as the dark unfocused border above.
            colorResource(2131100162)
        },
        disabledLabelColor = colorTextSecondary,
        errorLabelColor = colorError,
        placeholderColor = colorTextHint,
        disabledPlaceholderColor = colorTextHint,
    )

    // A read-only field is shown disabled, but with the colors of an active one
    var tfEnabled = enabled
    // Only the colors and tfEnabled change here. readOnly itself is still forwarded as true, so
    // the inner field gets enabled = false and readOnly = true together.
    if (readOnly) {
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = colorTextPrimary,
            disabledTextColor = colorTextPrimary,
            cursorColor = colorTextSecondary,
            focusedBorderColor = colorBorder,
            unfocusedBorderColor = colorBorder,
            errorBorderColor = colorError,
            disabledBorderColor = colorBorder,
            focusedLabelColor = colorTextSecondary,
            unfocusedLabelColor = colorTextHint,
            disabledLabelColor = colorTextHint,
            errorLabelColor = colorError,
            placeholderColor = colorTextHint,
            disabledPlaceholderColor = colorTextHint,
        )
        tfEnabled = false
    }
    // This check runs after readOnly, so when both flags are true this color set wins while
    // tfEnabled stays false from the branch above. It never touches tfEnabled, so an enabled
    // dropdown stays enabled. Every color not named here falls back to the outlinedTextFieldColors
    // default, not to the base or read-only values.
    if (isDropdown) {
        colors = TextFieldDefaults.outlinedTextFieldColors(
            disabledTextColor = colorTextPrimary,
            unfocusedBorderColor = colorBorder,
            errorBorderColor = colorError,
            disabledBorderColor = colorBorder,
            focusedLabelColor = colorTextSecondary,
            disabledLabelColor = colorTextHint,
            errorLabelColor = colorError,
            disabledPlaceholderColor = colorTextHint,
        )
    }

    // Stacks the field and its error line vertically, and the error line adds height only when it
    // is shown.
    Column {
        // Hides the selection handles and the selection highlight
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = Color.Transparent,
                backgroundColor = Color.Transparent,
            )
        ) {
            // The Box gives the overlay below a parent to match in size, while the caller's
            // modifier goes on the inner field, not here.
            Box(modifier = Modifier) {
                // Receives both value pairs, and tfEnabled, not the enabled argument, sets the
                // enabled state passed on.
                ConditionalOutlinedTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = modifier,
                    enabled = tfEnabled,
                    readOnly = readOnly,
                    textStyle = textStyle,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    isError = isError,
                    visualTransformation = visualTransformation,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    interactionSource = interactionSource,
                    shape = shape,
                    colors = colors,
                    label = label,
                    placeholder = {
                        if (placeholderText.isNotEmpty()) {
                            // The placeholder slot is always a non-null lambda but composes
                            // nothing for an empty placeholderText. It uses the input textStyle
                            // rather than the helper style.
                            Text(
                                placeholderText,
                                style = textStyle
                            )
                        }
                    },
                    textFieldValue = textFieldValue,
                    onValueChangeTextFieldValue = onValueChangeTextFieldValue,
                )
                // Draws the placeholder over the field while the value holds a single character
                if (textFieldValue != null && textFieldValue.text.length == 1) {
                    // Appears only when a TextFieldValue is passed, so with just the String value
                    // this overlay never shows. For example, text "5" has length 1 and the
                    // centered placeholder is drawn, while "" or "56" draws nothing. Because it
                    // comes after the field in the Box, it draws on top.
                    Box(
                        modifier = Modifier.matchParentSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            placeholderText,
                            modifier = Modifier.matchParentSize(),
                            textAlign = TextAlign.Center,
                            style = textStyle,
                        )
                    }
                }
            }
        }
        // An isError with an empty errorText still shows the error colors but no message row.
        if (isError && errorText.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 4dp dot clipped with the field's own shape, so a rounded shape gives a rounded
                // marker and a rectangular one a square.
                Box(
                    Modifier
                        .size(4.dp)
                        .clip(shape)
                        .background(colorError)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = errorText,
                    color = colorError,
                    style = Typography.helperTextStyle,
                )
            }
        }
    }
}

/**
 * Supplies defaults for all of AppTextField's required parameters: enabled, a single line with
 * maxLines 1, no visual transformation, default keyboard options and actions, and the small
 * Material shape. The interaction source is remembered at this call site, so it lasts across
 * recompositions.
 */
@Composable
fun SimpleTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textFieldValue: TextFieldValue? = null,
    onValueChangeTextFieldValue: ((TextFieldValue) -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = Typography.inputTextStyle,
    labelText: String = "",
    placeholderText: String = "",
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    errorText: String = "",
    isDropdown: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
) {
    AppTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        textFieldValue = textFieldValue,
        onValueChangeTextFieldValue = onValueChangeTextFieldValue,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        labelText = labelText,
        placeholderText = placeholderText,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        errorText = errorText,
        isDropdown = isDropdown,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
    )
}

/**
 * Shows three states stacked with 8dp gaps: normal, error with a message, and disabled.
 */
@Preview(showBackground = true)
@Composable
fun SimpleTextFieldPreview() {
    Column {
        SimpleTextField(
            value = "Input text",
            onValueChange = {},
            labelText = "Label",
        )

        Spacer(Modifier.height(8.dp))
        // Sets isError together with a non-empty errorText, the only case in which the dot and
        // message row appear.
        SimpleTextField(
            value = "Input text",
            onValueChange = {},
            labelText = "Label",
            isError = true,
            errorText = "Время запроса истекло."
        )

        Spacer(Modifier.height(8.dp))
        // Sets enabled = false while readOnly stays false, which keeps the base color set, so this
        // shows the disabled colors from the theme branches.
        SimpleTextField(
            value = "Input text",
            onValueChange = {},
            enabled = false,
            labelText = "Label",
        )

    }
}
