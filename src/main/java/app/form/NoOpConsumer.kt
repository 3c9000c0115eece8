/*
 * A one-argument function that does nothing with its B0.A_2 argument; instance is a shared copy
 * created with arity 1.
 */
package app.form

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NoOpConsumer(arity: Int) : Lambda<Unit>(arity), Function1<B0.A_2, Unit> {
    override fun invoke(p1: B0.A_2) {
    }

    companion object {
        @JvmField
        val instance = NoOpConsumer(1)
    }
}
