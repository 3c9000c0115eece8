/*
 * Routes a field value to the owner's actions: kind 0 sets the entered login, and any other kind
 * sets the input type.
 */
package recovery

import com.pelrenor.uikit.views.textfield.InputType

private class InputForwarder<T>(private val owner: RecoveryPasswordDataActions, private val kind: Int) : Function1<T, Unit> {
    override fun invoke(p1: T) {
        when(kind) {
            0 -> owner.updateEnteredLogin(p1 as String)
            else -> owner.updateInputType(p1 as InputType)
        }
    }
}
