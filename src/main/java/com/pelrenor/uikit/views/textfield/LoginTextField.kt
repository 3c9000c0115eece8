package com.pelrenor.uikit.views.textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import uikit.model.PhoneCodeUIKit

/**
 * Login field that takes a phone number or an e-mail. What is typed decides the kind: blank is
 * NONE, digits with "+", brackets, dashes or spaces are a PHONE, anything else an EMAIL; each
 * change of kind goes to [onTypeChange], and an error shows the message for that kind. The phone
 * codes are checked by the caller (validation.isValidPhone).
 */
@Composable
fun LoginTextField(
    modifier: Modifier = Modifier,
    phoneCodes: List<PhoneCodeUIKit>,
    value: String,
    isError: Boolean,
    onValueChange: (String) -> Unit,
    onTypeChange: (InputType) -> Unit,
    label: String,
    phoneFieldError: String,
    emailFieldError: String,
    numberHint: String,
) {
    val inputType = when {
        value.isBlank() -> InputType.NONE
        value.all { it.isDigit() || it in "+()- " } -> InputType.PHONE
        else -> InputType.EMAIL
    }
    LaunchedEffect(inputType) { onTypeChange(inputType) }
    SimpleTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        labelText = label,
        placeholderText = numberHint,
        isError = isError,
        errorText = when (inputType) {
            InputType.PHONE -> phoneFieldError
            InputType.EMAIL -> emailFieldError
            InputType.NONE -> ""
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
    )
}
