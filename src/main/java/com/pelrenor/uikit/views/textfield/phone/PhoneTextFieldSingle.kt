/*
 * Renders a country-aware phone number input, or only a preloader while no phone value is
 * supplied. The country's phone mask is turned into a digit mask, padded to the maximum digit
 * count, and passed to SimpleTextField as a visual transformation, so the stored text stays digits
 * only. Edits are filtered to digits and handed back through callbacks, so the caller owns the
 * value and must pass the updated one back in. A local focus flag drives the error state, the
 * label colour and the length hints, and a label box is drawn over the field's top edge.
 */
package com.pelrenor.uikit.views.textfield.phone

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.dropdown.DropDownIcon
import com.pelrenor.uikit.views.textfield.SimpleTextField
import com.pelrenor.uikit.views.textfield.TextFieldPreloader
import com.pelrenor.uikit.views.textfield.mask.MaskVisualTransformation
import theme.PhoneColors
import theme.PhoneTextStyles

@Composable
fun PhoneTextFieldSingle(
    modifier: Modifier = Modifier,
    phoneValueSingle: PhoneValueSingle?,
    onValueChanged: (value: PhoneValueSingle) -> Unit,
    textFieldValue: TextFieldValue? = null,
    onValueChangeTextFieldValue: ((value: TextFieldValue) -> Unit)? = null,
    enabled: Boolean = true,
    phoneVerified: Boolean? = null,
    phoneLabel: String,
    phoneNotVerifiedLabel: String = "",
    @StringRes minLengthMessage: Int,
    @StringRes maxLengthMessage: Int,
    phoneVerifiedIcon: Int = R.drawable.ic_verify,
    phoneNotVerifiedIcon: Int = R.drawable.ic_nonverify_warning,
) {
    // A null value shows only TextFieldPreloader and returns, so no mask, focus state or label is
    // built.
    if (phoneValueSingle == null) {
        TextFieldPreloader(modifier = modifier)
        return
    }

    val minLength = phoneValueSingle.minDigit
    val maxLength = phoneValueSingle.maxDigit

    // The min and max digit counts are passed as format arguments into the caller's string
    // resources.
    val minMessage = stringResource(minLengthMessage, minLength)
    val maxMessage = stringResource(maxLengthMessage, maxLength)

    // Input mask from the country's phone mask, padded with extra digit slots up to maxLength
    val maskStr = phoneValueSingle.phoneMask
        .replace(".*?(\\()".toRegex(), "")
        .replace("W", "#")
        .replace("*", "#")
        .replace(" ", "-")
        .trim()
    // Each '#' is one digit slot; any shortfall against maxLength is appended as a new
    // dash-separated group, e.g. "###-###-##" has 8 slots, so with maxLength 10 the mask becomes
    // "###-###-##-##".
    val maskHashCount = maskStr.count { it == '#' }
    val requiredExtraHashCount = maxLength - maskHashCount
    val mask = if (requiredExtraHashCount > 0) {
        var increasedMask = maskStr.plus("-")
        repeat(requiredExtraHashCount) {
            increasedMask += "#"
        }
        increasedMask
    } else {
        maskStr
    }
    // Kazakhstan numbers get no placeholder; other countries see the mask with every slot shown as
    // 'x'.
    val placeholder = if (phoneValueSingle.countryCode == "KZ") "" else mask.replace("#", "x")
    // An empty mask means the digits are displayed unformatted.
    val maskVisualTransformation =
        if (mask.isNotEmpty()) MaskVisualTransformation(mask) else VisualTransformation.None

    // Set by onFocusChanged on the field; read by isError, the label colour and the hint block.
    var hasFocus by remember { mutableStateOf(false) }
    // An unknown (null) or true verification keeps the normal label; only false switches to the
    // not-verified label.
    val topLabelText = if (phoneVerified == null || phoneVerified) {
        phoneLabel
    } else {
        phoneNotVerifiedLabel
    }
    // Null here means no trailing icon is drawn.
    val phoneVerifiedPainter = if (phoneVerified == null) {
        null
    } else if (phoneVerified) {
        painterResource(phoneVerifiedIcon)
    } else {
        painterResource(phoneNotVerifiedIcon)
    }
    // An invalid number is flagged only while the field is focused, so an unfocused invalid value
    // is not coloured as an error.
    val isError = !phoneValueSingle.phoneValid() && hasFocus
    // Precedence is error first, then focused (only when enabled), then normal; a disabled focused
    // field uses the normal colour.
    val labelColor: Color = if (isError) {
        PhoneColors.error()
    } else if (enabled && hasFocus) {
        PhoneColors.focused()
    } else {
        PhoneColors.normal()
    }

    Box(
        modifier = modifier
    ) {
        Column {
            // SimpleTextField has two update paths: the plain string path reports a copied
            // PhoneValueSingle, while the TextFieldValue path fires only when a textFieldValue was
            // passed in and keeps its other fields, replacing the text with digits and taking the
            // new selection.
            SimpleTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        hasFocus = it.isFocused
                    },
                value = phoneValueSingle.phoneBody,
                onValueChange = {
                    if (it.length <= maxLength) {
                        // The length check runs on the raw input before non-digits are stripped,
                        // so an edit longer than maxLength is dropped whole rather than truncated.
                        onValueChanged.invoke(phoneValueSingle.copy(phoneBody = it.filter { symbol -> symbol.isDigit() }))
                    }
                },
                textFieldValue = textFieldValue,
                onValueChangeTextFieldValue = {
                    textFieldValue?.let { value ->
                        onValueChangeTextFieldValue?.invoke(
                            value.copy(
                                text = it.text.filter { symbol -> symbol.isDigit() },
                                selection = it.selection
                            )
                        )
                    }
                },
                enabled = enabled,
                isError = isError,
                visualTransformation = maskVisualTransformation,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Default
                ),
                placeholderText = placeholder,
                leadingIcon = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Spacer(modifier = Modifier.width(12.dp))
                        // A local flag drawable takes priority; the explicit let type returns
                        // Unit, so the network DropDownIcon is used only when countryIconLocal is
                        // null.
                        phoneValueSingle.countryIconLocal?.let<Int, Unit> { localImage ->
                            FlagIconLocal(localImage)
                        } ?: DropDownIcon(phoneValueSingle.countryIconNetwork)
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = phoneValueSingle.phoneCode,
                            color = PhoneColors.code(),
                            style = PhoneTextStyles.code()
                        )
                        // The vertical divider between the code and the number appears when
                        // verification is unknown or false and is hidden once the phone is
                        // verified.
                        if (phoneVerified == null || !phoneVerified) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Divider(
                                modifier = Modifier
                                    .height(20.dp)
                                    .width(1.dp),
                                color = PhoneColors.divider()
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                },
                trailingIcon = {
                    phoneVerifiedPainter?.let {
                        Image(
                            painter = it,
                            contentDescription = ""
                        )
                    }
                },
            )
            // Length hints appear only while focused, fed by the same min and max digit counts
            // used for the mask.
            if (hasFocus) {
                PhoneHints(
                    phoneBody = phoneValueSingle.phoneBody,
                    isLengthValid = phoneValueSingle.isLengthValid(),
                    minLengthText = minMessage,
                    maxLengthText = maxMessage,
                    minDigit = minLength,
                    maxDigit = maxLength
                )
            }
        }
        // Drawn after the Column inside the Box, so it sits on top; the negative offset lifts the
        // label onto the field's top border, and its background covers the border behind the text.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .offset(y = (-8).dp)
                .padding(start = 11.dp)
                .background(PhoneColors.labelBackground(), RectangleShape)
        ) {
            Text(
                text = topLabelText,
                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                color = labelColor,
                style = PhoneTextStyles.label()
            )
        }
    }
}

/**
 * Shows a local flag drawable at a fixed 24 by 20 dp with slightly rounded corners, matching the
 * leading icon layout.
 */
@Composable
private fun FlagIconLocal(@DrawableRes localImage: Int) {
    Image(
        painter = painterResource(localImage),
        contentDescription = "flag icon",
        modifier = Modifier
            .width(24.dp)
            .height(20.dp)
            .clip(RoundedCornerShape(2.dp))
    )
}
