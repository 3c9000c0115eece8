/*
 * Shows the current choice from dropdownData in a read-only text field and opens DropDownList when
 * the field is tapped. A MutableInteractionSource is shared with AppTextField and collected in a
 * LaunchedEffect, which sets the remembered expanded flag. The field's measured size is stored so
 * DropDownList can be given the same dimensions. When an item is picked, the remembered
 * selectedItem is updated first and the item is then passed to the caller's onValueChange; the
 * trailing lambda of DropDownList clears expanded.
 */
package com.pelrenor.uikit.views.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.toSize

import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.dropdown.DropDownIcon
import com.pelrenor.uikit.views.dropdown.DropDownList
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownData
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem

import kotlin.text.Typography

import typography.inputTextStyle

import androidx.compose.foundation.interaction.PressInteraction

@Composable
fun <T> TextFieldDropdown(
    onValueChange: (TextFieldDropdownItem<T>) -> Unit,
    dropdownData: TextFieldDropdownData<T>,
    modifier: Modifier = Modifier,
    labelText: String = "",
    enabled: Boolean = true,
    isError: Boolean = false,
    errorText: String = "",
) {
    // Only a press release opens the list, and only the dismiss callback below closes
    // it.
    val expanded = remember { mutableStateOf(value = false) }
    // The remember has no keys, so a later change to dropdownData.initialItem does not reset the
    // choice already shown; after the first composition only a pick from the list changes it.
    val selectedItem = remember { mutableStateOf(value = dropdownData.initialItem) }
    // Holds Size.Zero until the first layout pass, so DropDownList gets a zero size on the first
    // composition.
    val textFieldSize = remember { mutableStateOf(value = Size.Zero) }
    val items = dropdownData.items

    // Recomputed on every recomposition, so the leading icon follows selectedItem and is left out
    // when the chosen item has no icon.
    val icon: @Composable (() -> Unit)? = if (selectedItem.value.icon != null) {
        {
            DropDownIcon(image = selectedItem.value.icon!!)
        }
    } else {
        null
    }
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Keyed on the remembered source, so a single collector starts and runs while this composable
    // stays composed. Reacting to Release rather than Press opens the list only once the tap
    // completes.
    LaunchedEffect(key1 = interactionSource) {
        interactionSource.interactions.collect {
            if (it is PressInteraction.Release) {
                expanded.value = true
            }
        }
    }
    // The drop-down arrow turns upside down while the list is open; the trailing icon is drawn
    // only when the field is enabled.
    val arrowAngle = if (expanded.value) 180f else 0f
    Column(modifier = modifier) {
        // Typing cannot change the text, because onValueChange ignores input and readOnly is set;
        // the text always comes from selectedItem.textRepresentation.
        AppTextField(
            value = selectedItem.value.textRepresentation,
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    textFieldSize.value = coordinates.size.toSize()
                },
            onValueChange = {},
            enabled = enabled,
            readOnly = true,
            textStyle = Typography.inputTextStyle,
            labelText = labelText,
            placeholderText = "",
            leadingIcon = icon,
            trailingIcon = {
                if (enabled)
                Image(
                    painter = painterResource(id = R.drawable.arrow_drop_down),
                    contentDescription = "",
                    modifier = Modifier.rotate(arrowAngle),
                )
                               },
            isError = isError,
            errorText = errorText,
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions.Default,
            keyboardActions = KeyboardActions.Default,
            singleLine = true,
            maxLines = 1,
            shape = MaterialTheme.shapes.small,
            interactionSource = interactionSource,
        )
    }
    // Placed after the Column and sized from textFieldSize; the selection is stored before the
    // caller is notified, so the field already shows the new item.
    DropDownList(
        dropdownItems = items,
        expanded = expanded.value,
        textFieldSize = textFieldSize.value,
        onValueChange = {
            selectedItem.value = it
            onValueChange(it)
        },
    ) {
        expanded.value = false
    }
}
