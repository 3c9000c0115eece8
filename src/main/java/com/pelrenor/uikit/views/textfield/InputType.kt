/*
 * Enumerates the input kinds of a text field: phone, email or none.
 */
package com.pelrenor.uikit.views.textfield

enum class InputType {
    PHONE, EMAIL, NONE
}
