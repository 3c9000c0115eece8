/*
 * Renders a phone number input with a country code picker in the leading slot, a floating label
 * over the field's top edge, an optional verification icon and length hints while focused. The
 * caller owns the PhoneValue: each edit, each code choice and the initial default go out through
 * onValueChanged and appear only once passed back as value. Incoming phone codes are mapped to
 * dropdown items, and the first item is proposed as the default when there is no value yet. The
 * input mask and placeholder are rebuilt from the selected code's phoneMask and digit limits on
 * each composition.
 */
package com.pelrenor.uikit.views.textfield.phone

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.list.AppScreens
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.dropdown.DropDownIcon
import com.pelrenor.uikit.views.dropdown.DropDownList
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import com.pelrenor.uikit.views.textfield.SimpleTextField
import com.pelrenor.uikit.views.textfield.TextFieldPreloader
import com.pelrenor.uikit.views.textfield.mask.MaskVisualTransformation
import kotlin.text.Typography
import uikit.model.PhoneCodeUIKit
import typography.bodyTextStyle
import typography.labelTextStyle

@Composable
fun PhoneTextField(
    modifier: Modifier = Modifier,
    value: PhoneValue?,
    enabled: Boolean = true,
    phoneCodes: List<PhoneCodeUIKit> = emptyList(),
    phoneVerified: Boolean? = null,
    onValueChanged: (PhoneValue) -> Unit,
    phoneVerifiedLabel: String,
    phoneNotVerifiedLabel: String,
    @StringRes minLengthMessage: Int,
    @StringRes maxLengthMessage: Int,
    @DrawableRes phoneVerifiedIcon: Int = R.drawable.ic_phone_verified,
    @DrawableRes phoneNotVerifiedIcon: Int = R.drawable.ic_phone_not_verified,
    manualTrailingIconControl: Boolean = false,
    manualTrailingIconPainter: Painter? = null
) {

    // Held in state so that both effects, the click handler and the dropdown read the same list;
    // it is rebuilt only by the effect below when phoneCodes changes.
    var phoneCodeItems by remember { mutableStateOf<List<TextFieldDropdownItem<PhoneCodeUIKit>>>(emptyList()) }

    LaunchedEffect(phoneCodes) {
        // Each item's text is the code, a space, then the country name, with a missing part
        // becoming empty, so a code with no name still yields the code followed by a trailing
        // space.
        phoneCodeItems = phoneCodes.map { uiKitPhoneCode ->
            TextFieldDropdownItem(
                textRepresentation = "${uiKitPhoneCode.code.orEmpty()} ${uiKitPhoneCode.countryName.orEmpty()}",
                data = uiKitPhoneCode,
                icon = uiKitPhoneCode.logo
            )
        }
    }

    // Keyed on the item list, so it runs again after each rebuild; it proposes the first code only
    // while there is no value, and does nothing for an empty list.
    LaunchedEffect(phoneCodeItems) {
        if (value == null && phoneCodeItems.isNotEmpty()) {
            onValueChanged(PhoneValue(dropdownItem = phoneCodeItems[0]))
        }
    }

    // While value is null, TextFieldPreloader is shown with the same modifier instead of the
    // field.
    value?.let {

        // These states are remembered inside the non-null branch, so they start over whenever
        // value becomes null and the preloader replaces this content.
        var expanded: Boolean by remember { mutableStateOf(false) }
        var textFieldSize: Size by remember { mutableStateOf(Size.Zero) }

        // Missing limits become 0; with maxDigit 0, the onValueChange check below rejects any
        // non-empty text.
        val minDigit = it.dropdownItem.data.minDigit ?: 0
        val maxDigit = it.dropdownItem.data.maxDigit ?: 0

        val minDigitMessage = stringResource(minLengthMessage, minDigit)
        val maxDigitMessage = stringResource(maxLengthMessage, maxDigit)

        // Takes the shortest prefix of phoneMask that ends in "(", the bracket included; with no
        // "(" the mask starts empty.
        var mask = Regex(".*?(\\()").find(it.dropdownItem.data.phoneMask.orEmpty())?.value ?: "" // "+7-9##"

        // Turns the "W" and "*" placeholders into "#" for MaskVisualTransformation and spaces into
        // "-"; for example, the prefix "+7 (" becomes "+7-(".
        mask = mask
            .replace("W", "#")
            .replace("*", "#")
            .replace(" ", "-")
            .trim()

        // Pads the mask until its "#" count, which is the length minus the length without "#",
        // reaches maxDigit. For example, "+7-(" has no "#", so with maxDigit 10 it becomes "+7-(-"
        // plus ten "#". The added "-" leaves the count unchanged, so repeat runs maxDigit minus
        // the first count times.
        if (maxDigit - (mask.length - mask.replace("#", "").length) > 0) {
            mask = "$mask-"
            repeat(maxDigit - (mask.length - mask.replace("#", "").length)) {
                mask = "$mask#"
            }
        }

        // Just pure mask to know the real placeholders on the screen ( + 7 xxx xxx-xx-xx)
        val pureMask = mask.replace("#", "x")

        // The mask is empty only when phoneMask has no "(" prefix and maxDigit is 0 or less; the
        // text is then shown untransformed.
        val visualTransformation =
            if (mask.isNotEmpty()) MaskVisualTransformation(mask) else VisualTransformation.None

        var hasFocus by remember { mutableStateOf(false) }

        // An unknown verification state (null) shows the verified label.
        val validatedLabel = if (phoneVerified == null || phoneVerified) phoneVerifiedLabel else phoneNotVerifiedLabel

        // Manual control takes priority even when its painter is null, which hides the icon;
        // otherwise there is no icon until verification is known.
        val trailingIconPainter = when {
            manualTrailingIconControl -> manualTrailingIconPainter
            phoneVerified == null -> null
            phoneVerified -> painterResource(id = phoneVerifiedIcon)
            else -> painterResource(id = phoneNotVerifiedIcon)
        }

        // Errors show only while focused, so an invalid number stops showing the error color once
        // focus leaves.
        val isError = !it.phoneValid() && hasFocus

        // The error color takes priority over the focus color; a disabled field that has focus
        // uses the unfocused color.
        val labelColor = when {
            isError -> AppScreens.errorColor()
            enabled && hasFocus -> AppScreens.focusedColor()
            else -> AppScreens.unfocusedColor()
        }

        Box(modifier = modifier) {

            Column {

                SimpleTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            textFieldSize = Size(
                                coordinates.size.width.toFloat(),
                                coordinates.size.height.toFloat()
                            )
                        }
                        .onFocusChanged { focusState ->
                            hasFocus = focusState.isFocused
                        },
                    value = it.phoneBody,
                    onValueChange = { newValue ->
                        if (newValue.length <= maxDigit) {
                            // The length check runs on the raw text before non-digits are
                            // stripped, so input longer than maxDigit, separators included, is
                            // dropped as a whole rather than cut short.
                            onValueChanged(
                                it.copy(
                                    phoneBody = newValue.filter { it.isDigit() }
                                )
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Default
                    ),
                    enabled = enabled,
                    placeholderText = pureMask,
                    isError = isError,
                    visualTransformation = visualTransformation,
                    leadingIcon = {
                        Row(
                            modifier = Modifier.clickable {
                                // The menu opens only when there is more than one code and the
                                // field is enabled; this check does not look at phoneVerified or
                                // phoneExist.
                                if (phoneCodeItems.size > 1 && enabled) {
                                    expanded = true
                                }
                            },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(modifier = Modifier.width(12.dp))

                            // Arrow only when the code can still be changed
                            if ((phoneVerified == null || !phoneVerified) && !it.phoneExist && phoneCodeItems.size > 1) {
                                Icon(
                                    painterResource(id = R.drawable.ic_arrow_down),
                                    "",
                                    tint = AppScreens.unfocusedColor()
                                )
                            }

                            Spacer(modifier = Modifier.width(8.dp))

                            // A missing icon is passed as an empty string.
                            DropDownIcon(it.dropdownItem.icon ?: "")

                            Spacer(modifier = Modifier.width(8.dp))

                            Text(
                                text = it.dropdownItem.data.code.orEmpty(),
                                color = AppScreens.textColor(),
                                style = Typography.bodyTextStyle
                            )

                            // Same condition as the arrow above except for the phoneExist check,
                            // so the divider can show without the arrow.
                            if ((phoneVerified == null || !phoneVerified) && phoneCodeItems.size > 1) {
                                Spacer(modifier = Modifier.width(8.dp))
                                Divider(
                                    modifier = Modifier
                                        .height(20.dp)
                                        .width(1.dp),
                                    color = AppScreens.dividerColor()
                                )
                            }

                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    },
                    trailingIcon = {
                        trailingIconPainter?.let { painter ->
                            Image(painter, "")
                        }
                    },
                )

                // The hints receive the raw body, the length check result and both limits, and
                // they are shown only while the field has focus.
                if (hasFocus) {
                    PhoneHints(
                        it.phoneBody,
                        it.isLengthValid(),
                        minDigitMessage,
                        maxDigitMessage,
                        minDigit,
                        maxDigit
                    )
                }
            }

            // Drawn after the Column in the same Box, so with the upward offset and background
            // fill this label sits over the field's top edge.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .offset(y = (-8).dp)
                    .padding(start = 11.dp)
                    .background(color = AppScreens.backgroundColor())
            ) {
                Text(
                    text = validatedLabel,
                    modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                    color = labelColor,
                    style = Typography.labelTextStyle
                )
            }
        }

        // Choosing a code keeps the typed phoneBody and swaps only dropdownItem; the mask and
        // limits follow on the next composition, and expanded is reset only by onDismiss.
        DropDownList(
            dropdownItems = phoneCodeItems,
            expanded = expanded,
            textFieldSize = textFieldSize,
            onValueChange = { codeItem -> onValueChanged(it.copy(dropdownItem = codeItem)) },
            onDismiss = {
                expanded = false
            })

    } ?: TextFieldPreloader(modifier)
}
