/*
 * Click handler that resets a boolean Compose state to false and then runs the wrapped callback.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function0

class ResetStateAction(private val state: MutableState<Boolean>, private val callback: Function0<Unit>) : Function0<Unit> {
    constructor(callback: Function0<Unit>, state: MutableState<Boolean>) : this(state, callback)

    override fun invoke() {
        // Resetting first means the callback already sees false.
        this.state.value = false
        this.callback.invoke()
    }
}
