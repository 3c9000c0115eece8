/*
 * Renders a labeled text field that opens a list of string options below it and reports the chosen
 * option to the caller. If existOption is non-empty on first composition, the field is locked: it
 * shows that value, has no arrow icon and never expands. Otherwise a clicked item is stored in
 * local state, and an effect keyed on that state passes it to selectedOption. Closing the menu
 * through the box's toggle with nothing chosen calls isEmptyError(true).
 */
package com.pelrenor.uikit.views.dropdown

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.views.textfield.SimpleTextField
import theme.menuBackgroundColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenu(
    modifier: Modifier, labelText: String, options: List<String>, existOption: String,
    isError: Boolean, errorText: String,
    selectedOption: (String) -> Unit,
    isEmptyError: (Boolean) -> Unit,
) {
    // Computed once by remember, so a later change to existOption neither unlocks nor relocks the
    // field.
    var filled by remember { mutableStateOf(existOption != "") }
    var expanded by remember { mutableStateOf(false) }
    var selectedOptionText by remember { mutableStateOf("") }
    var existOptionText by remember { mutableStateOf(existOption) }

    // Also runs on first composition, so an unlocked field reports an empty string before any
    // pick; after that it fires only when the text changes, so picking the same option twice
    // reports it once.
    LaunchedEffect(key1 = selectedOptionText, block = {
        if (!filled) {
            selectedOption(selectedOptionText)
        }
    })

    ExposedDropdownMenuBox(
        modifier = modifier,
        expanded = expanded,
        onExpandedChange = {
            if (!filled) {
                expanded = !expanded
                // Closing the menu with nothing selected reports an empty selection
                if (!expanded && selectedOptionText.isEmpty()) isEmptyError(true)
            }
        }
    ) {
        // Typed input is dropped by the empty onValueChange, and the error state is hidden while
        // the menu is open.
        SimpleTextField(
            modifier = Modifier.menuAnchor().fillMaxWidth(1f),
            value = if (filled) existOptionText else selectedOptionText,
            onValueChange = {},
            labelText = labelText,
            readOnly = !expanded,
            trailingIcon = {
                if (!filled) {
                    Image(
                        painter = painterResource(2131231173),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .rotate(if (expanded) 180f else 0f),
                    )
                }
            },
            isError = isError && !expanded,
            errorText = errorText,
        )

        // Dismissing by tapping outside closes the menu without the empty-selection check made in
        // onExpandedChange.
        ExposedDropdownMenu(
            modifier = Modifier.background(menuBackgroundColor()),
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Duplicate strings in options appear as separate items that report the same value.
            options.forEach { selectionOption ->
                DropdownMenuItem(
                    text = {
                        Text(text = selectionOption)
                    },
                    onClick = {
                        selectedOptionText = selectionOption
                        expanded = false
                    },
                    contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                )
            }
        }
    }
}
