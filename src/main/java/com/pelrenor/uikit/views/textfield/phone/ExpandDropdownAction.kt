package com.pelrenor.uikit.views.textfield.phone

import androidx.compose.runtime.MutableState
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import uikit.model.PhoneCodeUIKit

/**
 * Делает дропдаун видимым при нажатии на иконку (при наличии в нем более чем одного элемента)
 *
 * @param editModeEnabled режим редактирования поля (если режим не позволяет редактировать,
 * то список выбора страны не отобразится)
 * [phoneCodeItems] список кодов стран
 */

internal class ExpandDropdownAction(
    private val editModeEnabled: Boolean,
    private val phoneCodeItems: MutableState<List<TextFieldDropdownItem<PhoneCodeUIKit>>>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    /**
     * The list opens only in edit mode and with at least two codes, since a single code leaves
     * nothing to choose. This action never sets expanded back to false.
     */
    override fun invoke() {
        if (
            phoneCodeItems.value.isNotEmpty() &&
            phoneCodeItems.value.size > 1 &&
            editModeEnabled
        ) expanded.value = true
    }
}
