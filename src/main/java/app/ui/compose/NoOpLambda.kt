/*
 * Text layout callback that does nothing with its result. The shared instance is created once with
 * arity 1.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import text.TextLayoutResult

class NoOpLambda(arity: Int) : Lambda<Unit>(arity), (TextLayoutResult) -> Unit {
    override fun invoke(value: TextLayoutResult) = Unit

    companion object {
        @JvmField
        val instance = NoOpLambda(1)
    }
}
