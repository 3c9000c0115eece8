/*
 * Pairs an owner with keyboardActions, which is assigned after construction, and a nullable
 * focusManager; reading keyboardActions before it is assigned throws.
 */
package app.form

class KeyboardActionsHolder(val owner: v0.U0_2) {
    lateinit var keyboardActions: KeyboardActions
    var focusManager: d0.e_2? = null
}
