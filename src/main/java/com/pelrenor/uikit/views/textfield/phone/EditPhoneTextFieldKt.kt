/*
 * Renders a phone number input whose leading area shows the selected country's icon and code, with
 * an optional country list under it. The field keeps no number of its own: it shows
 * phoneValue.phone(), and both typing and picking a country report a new PhoneValue through
 * onValueChanged, so the caller must pass that value back for the field to change. On each
 * recomposition, the selected country's phoneMask and maxDigit set the display mask and the length
 * limit. A click on the leading area runs ExpandDropdownAction, which opens the list, and
 * DropDownList closes it again through the same expanded state.
 */
package com.pelrenor.uikit.views.textfield.phone

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.pelrenor.uikit.views.dropdown.DropDownIcon
import com.pelrenor.uikit.views.dropdown.DropDownList
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import com.pelrenor.uikit.views.textfield.SimpleTextField
import com.pelrenor.uikit.views.textfield.mask.MaskVisualTransformation
import uikit.model.PhoneCodeUIKit
import styles.bodyRegular
import styles.captionRegular
import theme.arrowIconColor
import theme.dividerColor
import theme.errorTextColor
import theme.hintTextColor
import theme.primaryTextColor

@Composable
fun EditPhoneTextField(
    modifier: Modifier = Modifier,
    phoneCodes: List<PhoneCodeUIKit> = listOf(),
    phoneValue: PhoneValue,
    enabled: Boolean = true,
    error: Boolean = false,
    onValueChanged: (PhoneValue) -> Unit,
    editModeEnabled: Boolean = false,
    inputLabel: String,
    wrongFormatMessage: String,
    phoneFormatMessage: String,
) {
    // Set by onFocusChanged on the text field and used only to gate the red highlight of the
    // field.
    var hasFocus by remember { mutableStateOf(false) }
    // Поле подсвечивается ошибкой только в фокусе
    val isError = error && hasFocus
    // Starts empty and is filled by the effect below after the first composition. Until then, a
    // click on the leading area opens nothing and the arrow is hidden.
    val phoneCodeItems = remember { mutableStateOf(listOf<TextFieldDropdownItem<PhoneCodeUIKit>>()) }
    // A missing maxDigit gives 0. Then no digit places are added to the mask, and onValueChange
    // accepts only empty input or input shorter than the current number.
    val maxDigits = phoneValue.dropdownItem.data.maxDigit ?: 0

    // Runs again only when phoneCodes changes, mapping each code to an item labelled "code
    // countryName". A null code or name leaves that part empty, so a null name gives "+7 " with a
    // trailing space.
    LaunchedEffect(phoneCodes) {
        phoneCodeItems.value = phoneCodes.map {
            TextFieldDropdownItem("${it.code ?: ""} ${it.countryName ?: ""}", it, it.logo)
        }
    }

    // Маска без префикса до "(": W и * — места для цифр, пробелы заменяются дефисами
    var mask = phoneValue.dropdownItem.data.phoneMask
        ?.replace(Regex(".*?(\\()"), "\$1")
        ?.replace("W", "#")
        ?.replace("*", "#")
        ?.replace(" ", "-")
        ?.trim() ?: ""
    // Недостающие до maxDigits места для цифр дописываются в конец маски
    val missingDigits = maxDigits - (mask.length - mask.replace("#", "").length)
    // The mask "+7 (WWW) WWW WW WW" becomes "(###)-###-##-##", which has ten places. With maxDigit
    // 11, missingDigits is 1 and the mask becomes "(###)-###-##-##-#". With no phoneMask and
    // maxDigit 3, the mask is "-###", starting with the hyphen. A zero or negative count leaves
    // the mask as it is.
    if (missingDigits > 0) {
        mask += "-"
        for (i in 1..missingDigits) {
            mask += "#"
        }
    }
    // Falls back to plain text only when the mask ends up empty. That happens when phoneMask is
    // null or reduces to nothing and maxDigit adds no places.
    val visualTransformation =
        if (mask.isNotEmpty()) MaskVisualTransformation(mask) else VisualTransformation.None

    // Shared between ExpandDropdownAction, which sets it to true, and the dismiss callback given
    // to DropDownList, which sets it to false.
    val expanded = remember { mutableStateOf(false) }
    // Updated from the text field's measured size on each layout pass and passed to DropDownList.
    // It stays Size.Zero until the field is first placed.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }

    Box(modifier = modifier) {
        Column {
            SimpleTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates -> textFieldSize = coordinates.size.toSize() }
                    .onFocusChanged { hasFocus = it.isFocused },
                value = phoneValue.phone(),
                onValueChange = {
                    if (it.length <= maxDigits || it.length < phoneValue.phone().length) {
                        // The length limit is checked on the raw input before non-digits are
                        // filtered out. Input that is too long is dropped whole, and
                        // onValueChanged is not called, unless it shortens the current number.
                        onValueChanged(phoneValue.copy(phoneValue.dropdownItem, it.filter { char -> char.isDigit() }))
                    }
                },
                enabled = enabled,
                labelText = inputLabel,
                leadingIcon = {
                    Row(
                        modifier = Modifier.clickable(
                            onClick = remember(editModeEnabled) {
                                // Keyed on editModeEnabled, so the action is rebuilt when the mode
                                // changes. The two state holders it gets are remembered objects,
                                // so it reads the current list when clicked, not the list from
                                // when it was created.
                                ExpandDropdownAction(editModeEnabled, phoneCodeItems, expanded)
                            }
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Spacer(modifier = Modifier.width(12.dp))
                        // Uses the same condition as ExpandDropdownAction, edit mode and more than
                        // one code, so the arrow appears only when a click can open the list.
                        if (editModeEnabled && phoneCodeItems.value.size > 1) {
                            Icon(
                                painter = painterResource(2131231173),
                                contentDescription = "",
                                tint = arrowIconColor(),
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        // The icon and code come from the selected PhoneValue, not from
                        // phoneCodes, so they still show while phoneCodes is empty.
                        DropDownIcon(phoneValue.dropdownItem.icon ?: "")
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = phoneValue.dropdownItem.data.code ?: "",
                            color = primaryTextColor(),
                            style = Typography.bodyRegular,
                        )
                        // The divider between the code and the number is drawn only in edit mode.
                        if (editModeEnabled) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Divider(
                                modifier = Modifier.height(20.dp).width(1.dp),
                                color = dividerColor(),
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                },
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Default),
            )
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 11.dp)
            ) {
                // Unlike the red highlight of the field, this message shows whenever error is
                // true, whether the field has focus or not.
                if (error) {
                    Row(modifier = Modifier.fillMaxWidth().padding(top = 2.dp)) {
                        Image(
                            painter = painterResource(2131231146),
                            contentDescription = "",
                            modifier = Modifier.padding(top = 6.dp).height(4.dp).width(4.dp),
                        )
                        Text(
                            text = wrongFormatMessage,
                            modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                            color = errorTextColor(),
                            style = Typography.captionRegular,
                        )
                    }
                }
                // Shown in edit mode regardless of error, so the error row and this hint can
                // appear together.
                if (editModeEnabled) {
                    Row(modifier = Modifier.fillMaxWidth().padding(top = 2.dp)) {
                        Image(
                            painter = painterResource(2131231147),
                            contentDescription = "",
                            modifier = Modifier.padding(top = 6.dp).height(4.dp).width(4.dp),
                        )
                        Text(
                            text = phoneFormatMessage,
                            modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                            color = hintTextColor(),
                            style = Typography.captionRegular,
                        )
                    }
                }
            }
        }
    }

    // Composed after the Box in the same composable. Picking an item replaces only the country and
    // keeps the typed digits, which the new country's maxDigit does not trim.
    DropDownList(
        phoneCodeItems.value,
        expanded.value,
        textFieldSize,
        { onValueChanged(phoneValue.copy(dropdownItem = it)) },
        { expanded.value = false },
    )
}
