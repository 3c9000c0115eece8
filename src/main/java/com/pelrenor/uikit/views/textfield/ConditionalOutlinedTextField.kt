package com.pelrenor.uikit.views.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * An outlined text field over a [TextFieldValue] when one is given with its change callback, and
 * over the plain String [value] otherwise.
 */
@Composable
fun ConditionalOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    interactionSource: MutableInteractionSource,
    shape: Shape,
    colors: TextFieldColors,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    textFieldValue: TextFieldValue?,
    onValueChangeTextFieldValue: ((TextFieldValue) -> Unit)?,
) {
    if (textFieldValue != null && onValueChangeTextFieldValue != null) {
        OutlinedTextField(
            textFieldValue, onValueChangeTextFieldValue, modifier, enabled, readOnly, textStyle, label, placeholder,
            leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
            maxLines, interactionSource = interactionSource, shape = shape, colors = colors,
        )
    } else {
        OutlinedTextField(
            value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
            leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
            maxLines, interactionSource = interactionSource, shape = shape, colors = colors,
        )
    }
}
