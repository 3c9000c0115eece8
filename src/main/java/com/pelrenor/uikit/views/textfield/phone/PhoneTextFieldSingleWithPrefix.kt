/*
 * Wraps PhoneTextFieldSingle so its text keeps the operator code as a fixed prefix. Each edit
 * passes through a filter that forwards edits within the allowed length, moves the cursor back
 * past the prefix, and trims over-long input that arrives while the body is empty. Only the
 * TextFieldValue callback carries updates out, and the caller holds the state.
 */
package com.pelrenor.uikit.views.textfield.phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Changeable PhoneTextFieldSingle with prefix
 * if delete digits they returns.
 */
@Composable
internal fun PhoneTextFieldSingleWithPrefix(
    modifier: Modifier = Modifier,
    phoneValue: PhoneValueSingle?,
    textFieldValue: TextFieldValue,
    onValueChangeTextFieldValue: (TextFieldValue) -> Unit,
    enabled: Boolean = true,
    countryCode: String,
    operatorCode: String,
    inputMaxDigits: Int,
    phoneLabel: String,
    phoneNotVerifiedLabel: String = "",
    minLengthMessage: Int,
    maxLengthMessage: Int,
) {
    // Counts only the digits of the country code, so "+12" gives 2.
    val countryCodeLength = countryCode.replace(oldValue = "+", newValue = "").length
    val operatorCodeLength = operatorCode.length

    // The keys include textFieldValue, so the lambda is rebuilt after each change and compares
    // against the current text. One edit can fire several callbacks in order; for example, a valid
    // edit that leaves the cursor inside the prefix is forwarded and then followed by the cursor
    // reset.
    val onValueChangeWrapped = remember(operatorCodeLength, inputMaxDigits, operatorCode, onValueChangeTextFieldValue, textFieldValue, countryCodeLength) {
        { newValue: TextFieldValue ->
            val modifiedLenNotExceedsMaxDigits = newValue.text.length in operatorCodeLength..inputMaxDigits && newValue.text.startsWith(operatorCode)

            // The edit is accepted only if its length is between operatorCodeLength and
            // inputMaxDigits and it still starts with the operator code, so deleting into the
            // prefix or going past the limit is dropped here.
            if (modifiedLenNotExceedsMaxDigits) {
                onValueChangeTextFieldValue(newValue)
            }

            if (newValue.selection.start < operatorCodeLength) {
                // Reuses the previous text, not the new one, and places the cursor just after the
                // prefix.
                val newTextFieldValue = TextFieldValue(text = textFieldValue.text, selection = TextRange(operatorCodeLength))
                onValueChangeTextFieldValue(newTextFieldValue)
            }

            // Covers input longer than the limit that arrives while the field holds only the
            // operator code, such as a pasted full number.
            if (textFieldValue.text.length == operatorCodeLength && newValue.text.length > inputMaxDigits) {
                if (newValue.text.startsWith(operatorCode)) {
                    val modifiedString = with(newValue.text) {
                        // With operatorCodeLength 3 and inputMaxDigits 10, an 11-character paste
                        // loses the single character at index 3. Longer pastes lose
                        // operatorCodeLength plus countryCodeLength characters starting at index
                        // 3, for example indices 3 to 8 when countryCodeLength is 3.
                        if (length - inputMaxDigits == 1) {
                            // 06912345678 - operatorCodeLength
                            StringBuilder(this)
                                .deleteCharAt(operatorCodeLength)
                                .toString()
                        } else {
                            // 06969912345678 - 2 ops
                            StringBuilder(this)
                                .delete(operatorCodeLength, operatorCodeLength * 2 + countryCodeLength)
                                .toString()
                        }
                    }

                    onValueChangeTextFieldValue(newValue.copy(text = modifiedString))
                }
            }
        }
    }

    // onValueChanged gets an empty lambda, so every change flows through onValueChangeWrapped.
    PhoneTextFieldSingle(
        modifier = modifier,
        phoneValueSingle = phoneValue,
        onValueChanged = { _ -> },
        textFieldValue = textFieldValue,
        onValueChangeTextFieldValue = onValueChangeWrapped,
        enabled = enabled,
        phoneLabel = phoneLabel,
        phoneNotVerifiedLabel = phoneNotVerifiedLabel,
        minLengthMessage = minLengthMessage,
        maxLengthMessage = maxLengthMessage,
    )
}
