/*
 * Shows a country picker joined to a digits-only text field: the leading area shows the chosen
 * country's flag and name and opens a dropdown of countries, and the text part holds the typed
 * number. The first effect maps the country list to dropdown items, and the second effect, keyed
 * on the same list, picks the first item while no value exists. Every edit, whether typed digits
 * or a new country, goes out only through onValueChanged as a copied CountryValue, so the caller
 * owns the value and must pass it back in. While value is null, a preloader is shown instead of
 * the field.
 */
package com.pelrenor.uikit.views.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.dropdown.DropDownIcon
import com.pelrenor.uikit.views.dropdown.DropDownList
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import uikit.model.CountryUIKit
import theme.backgroundColor
import theme.disabledLabelColor
import theme.labelColor
import theme.textPrimaryColor
import typography.bodyStyle
import typography.labelStyle

@Composable
fun CountryTextField(
    modifier: Modifier = Modifier,
    value: CountryValue?,
    enabled: Boolean = true,
    countriesList: List<CountryUIKit> = listOf(),
    onValueChanged: (CountryValue) -> Unit,
    label: String
) {
    // Kept in state so the dropdown recomposes when the list is remapped; it stays empty until the
    // first effect has run.
    var countryItems: List<TextFieldDropdownItem<CountryUIKit>> by remember { mutableStateOf(emptyList()) }

    LaunchedEffect(countriesList) {
        // A null country name becomes empty dropdown text, and the country's flag becomes the
        // item's icon.
        countryItems = countriesList.map {
            TextFieldDropdownItem(
                textRepresentation = it.name ?: "",
                data = it,
                icon = it.flag
            )
        }
    }

    // Preselects the first country while no value is set yet
    LaunchedEffect(countriesList) {
        // The value read here is the one captured when the effect launched, and the effect reruns
        // only when countriesList changes. A value that turns null later does not trigger a new
        // preselection, and if countryItems is still empty at this point, nothing is picked.
        if (value == null) {
            countryItems.firstOrNull()?.let { item ->
                onValueChanged(CountryValue(dropdownItem = item))
            }
        }
    }

    // A non-null value draws the field; a null value falls through to the preloader below.
    value?.let {
        // These states are remembered inside this branch, so they reset whenever value goes null
        // and the branch leaves composition.
        var expanded by remember { mutableStateOf(false) }
        // Measured on every layout pass so that DropDownList can size itself against the field.
        var textFieldSize by remember { mutableStateOf(Size.Zero) }
        var hasFocus by remember { mutableStateOf(false) }
        val colorBorder = if (enabled) labelColor else disabledLabelColor

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The size and focus callbacks are attached to the field itself, so the measured
                // size is the field's, not the whole Box's.
                val textFieldModifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        textFieldSize = coordinates.size.toSize()
                    }
                    .onFocusChanged {
                        hasFocus = it.isFocused
                    }
                // Typed text is stripped to digits before it is reported, so "12a-3" becomes
                // "123". The copy keeps the selected dropdownItem unchanged.
                SimpleTextField(
                    modifier = textFieldModifier,
                    value = it.countryBody,
                    onValueChange = {
                        val digitsOnly = it.filter { char -> char.isDigit() }
                        onValueChanged(
                            value.copy(countryBody = digitsOnly)
                        )
                    },
                    enabled = enabled,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    leadingIcon = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // Tapping the country area opens the list only when items
                                    // exist and the field is enabled, so a disabled or empty field
                                    // never expands.
                                    if (countryItems.isNotEmpty() && enabled) {
                                        expanded = true
                                    }
                                },
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Spacer(
                                    modifier = Modifier.width(16.dp)
                                )

                                // A missing flag is passed as an empty image string rather than
                                // null.
                                DropDownIcon(
                                    image = it.dropdownItem.icon ?: ""
                                )
                                Spacer(
                                    modifier = Modifier.width(8.dp)
                                )
                                Text(
                                    text = (it.dropdownItem.data as CountryUIKit).name ?: "",
                                    color = textPrimaryColor,
                                    style = Typography.bodyStyle
                                )
                            }
                            // The chevron appears only when the field is enabled, which matches
                            // when a tap can open the list.
                            if (enabled) {
                                Image(
                                    painter = painterResource(id = R.drawable.chevron_down),
                                    contentDescription = "",
                                    modifier = Modifier.padding(end = 16.dp)
                                )
                            }
                        }
                    }
                )
            }

            // Declared after the Column so it is drawn on top of it. The negative offset lifts the
            // label over the field's top edge, and the background colour paints behind the label
            // text.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .offset(y = (-8).dp)
                    .padding(start = 11.dp)
                    .background(backgroundColor),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = label,
                    modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp),
                    color = colorBorder,
                    style = Typography.labelStyle
                )
            }
        }

        // Picking an item replaces only dropdownItem in a copy of value, so the typed digits
        // survive a country change. Only onDismiss resets expanded here.
        DropDownList(
            dropdownItems = countryItems,
            expanded = expanded,
            textFieldSize = textFieldSize,
            onValueChange = {
                onValueChanged(
                    value.copy(
                        dropdownItem = it
                    )
                )
            },
            onDismiss = {
                expanded = false
            }
        )
    } ?: run {
        // Shown until a value exists, for example before the country list arrives and the
        // preselection effect reports a first item.
        TextFieldPreloader(
            modifier = modifier
        )
    }
}
