/*
 * A shared one-argument function that casts its argument to f2.i_2 and returns that entry's o
 * field.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class StateFieldGetter(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val entry = p1 as f2.i_2
        return entry.o
    }

    companion object {
        @JvmField
        val INSTANCE = StateFieldGetter(1)
    }
}
