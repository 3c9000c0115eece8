package profile

import U0.a_2
import U0.b_2
import U0.e_2
import U0.f_2
import U0.g_2
import U0.i_2
import kotlin.jvm.functions.Function1

// Links top to the parent's top and start and end to the parent's sides.
object ConstraintsLambda : Function1<e_2, Unit> {
    override operator fun invoke(scope: e_2) {
        val top: g_2 = scope.e
        val parent: f_2 = scope.c
        // All three links pass a zero margin and the same trailing argument 6.
        a_2.b(top, parent.d, 0.0f, 6)
        val parentStart: i_2 = parent.c
        b_2.a(scope.d, parentStart, 0.0f, 6)
        val parentEnd: i_2 = parent.e
        b_2.a(scope.f, parentEnd, 0.0f, 6)
    }
}
