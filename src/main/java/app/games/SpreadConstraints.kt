/*
 * A stateless constraint block attached to the header ref. It links two references with margin
 * 0.0f and flag 6, applies "wrap" against item.e, and sets "spread".
 */
package app.games

object SpreadConstraints : Function1<U0.e_2, Unit> {
    override fun invoke(scope: U0.e_2) {
        val frame = scope.e
        val item = scope.c
        U0.a_2.b(frame, item.d, 0.0f, 6)
        U0.b_2.a(scope.d, item.c, 0.0f, 6)
        scope.a(
            p.e0_2.f(
                scope.f, 
                item.e, 
                0.0f, 
                6,
                "wrap"
            )
        )
        scope.c(
            U0.r_2(
                "spread"
            )
        )
    }
}
