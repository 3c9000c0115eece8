/*
 * Three display states for a password hint: empty, warning, met.
 */
package com.pelrenor.uikit.views.textfield.password

enum class PasswordHintState {
    EMPTY, WARNING, MEET_REQUIREMENTS
}
