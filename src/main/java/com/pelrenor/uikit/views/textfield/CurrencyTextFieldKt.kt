/*
 * Shows a currency picker: a text field with the selected currency and a dropdown listing every
 * given currency. The caller owns the selection. Picks from the dropdown and the automatic
 * first-item preselect both go out through onValueChanged and come back as selectedCurrency. Until
 * a selection comes back, a preloader is shown instead.
 */
package com.pelrenor.uikit.views.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.toSize
import com.pelrenor.uikit.views.dropdown.DropDownList
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import uikit.model.CurrencyItemUiKit

@Composable
public fun CurrencyTextField(
    modifier: Modifier = Modifier,
    currencies: List<CurrencyItemUiKit>,
    selectedCurrency: CurrencyItemUiKit?,
    labelText: String,
    onValueChanged: (CurrencyItemUiKit) -> Unit
) {
    // Holds the dropdown entries built from currencies. It starts empty, so the list has no
    // entries until the first effect has run.
    var currencyItems by remember { mutableStateOf<List<TextFieldDropdownItem<CurrencyItemUiKit>>>(emptyList()) }

    LaunchedEffect(currencies) {
        currencyItems =
            currencies.map { TextFieldDropdownItem(it.textRepresentation(), it) }
    }
    // Preselect the first currency while nothing is selected yet
    LaunchedEffect(currencies) {
        if (selectedCurrency == null && currencies.isNotEmpty()) {
            onValueChanged(currencies[0])
        }
    }

    // With a null selection and an empty list, nothing triggers the preselect, so the preloader
    // stays.
    if (selectedCurrency != null) {
        var expanded by remember { mutableStateOf(false) }
        // Measured size of the text field, used to size the dropdown
        var textFieldSize by remember { mutableStateOf(Size.Zero) }

        Box(modifier = modifier) {

            // The size is re-measured on every layout pass, so the dropdown follows width changes.
            SimpleTextField(
                modifier = Modifier.fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        textFieldSize = coordinates.size.toSize()
                    }
                    .clickable {
                        // Only the dropdown's onDismiss sets this back to false.
                        expanded = true
                    },
                enabled = true,
                labelText = labelText,
                trailingIcon = {
                    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                },
                value = if (selectedCurrency == null) "" else selectedCurrency.textRepresentation(),
                onValueChange = {

                }
            )
        }

        // A selected entry passes its wrapped CurrencyItemUiKit to the caller. The field's text
        // changes only after the parent supplies it as selectedCurrency.
        DropDownList(
            dropdownItems = currencyItems,
            expanded = expanded,
            textFieldSize = textFieldSize,
            onValueChange = {
                onValueChanged(it.data)
            },
            onDismiss = { expanded = false }
        )
    } else {
        TextFieldPreloader(modifier = modifier)
    }
}

fun CurrencyItemUiKit?.textRepresentation(): String {
    // String templates print "null" for any missing part. For a null receiver the result is "null
    // | null | null".
    return "${this?.displayName} | ${this?.code} | ${this?.name}"
}
