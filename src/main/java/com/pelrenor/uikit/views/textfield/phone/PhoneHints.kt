/*
 * Shows at most one dot hint under a phone field: the minimum-length text when the body is shorter
 * than minDigit, the maximum-length text when longer than maxDigit, and nothing when isLengthValid
 * is true.
 */
package com.pelrenor.uikit.views.textfield.phone

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelrenor.uikit.views.textfield.DotHint

/**
 * PhoneTextFieldSingle
 * length restrictions here
 */
@Composable
internal fun PhoneHints(
    phoneBody: String,
    isLengthValid: Boolean,
    minLengthText: String,
    maxLengthText: String,
    minDigit: Int,
    maxDigit: Int,
) {
    Column(
        modifier = Modifier
    ) {
        // If isLengthValid is false but the length lies within minDigit..maxDigit, no hint
        // appears, because each branch checks only its own bound.
        if (!isLengthValid) {
            if (phoneBody.length < minDigit) {
                DotHint(text = minLengthText)
            } else if (phoneBody.length > maxDigit) {
                DotHint(text = maxLengthText)
            }
        }
    }
}
