package app.chat.ui

import N.h0_2
import kotlin.Unit
import kotlin.jvm.functions.Function0

class ResetStateAction(private val state: h0_2, private val callback: Function0<Unit>) : Function0<Unit> {
    /**
     * Same as the primary constructor, with the arguments swapped.
     */
    constructor(callback: Function0<Unit>, state: h0_2) : this(state, callback)

    override fun invoke() {
        // The state is cleared first, so the callback already sees false.
        this.state.setValue(false)
        this.callback.invoke()
    }
}
