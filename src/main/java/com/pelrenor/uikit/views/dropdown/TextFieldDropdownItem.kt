package com.pelrenor.uikit.views.dropdown

/** One entry of a dropdown: its label, the value it stands for and an optional icon (url or drawable id). */
data class TextFieldDropdownItem<T>(
    val textRepresentation: String,
    val data: T,
    val icon: Any? = null,
)

/** A dropdown's entries and the one shown first. */
data class TextFieldDropdownData<T>(
    val items: List<TextFieldDropdownItem<T>>,
    val initialItem: TextFieldDropdownItem<T>,
)
