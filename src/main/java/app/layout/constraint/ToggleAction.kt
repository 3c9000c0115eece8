/*
 * Each invocation flips the shared Boolean state and then sets flagHolder.m to true.
 */
package app.layout.constraint

import N.h0_2
import U0.o_2

class ToggleAction(
    val state: h0_2<Boolean>,
    val flagHolder: o_2,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        state.value = !(state.value)
        flagHolder.m = true
    }
}
