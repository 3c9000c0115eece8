/*
 * Invoking this block passes the semantics object it receives and the stored strategy to v_2.a.
 */
package app.layout.constraint

import U0.t_2
import U0.v_2
import z0.w_2

class SemanticsBlock(
    val strategy: t_2,
    val kind: Int,
) : Function1<w_2, Unit> {
    override fun invoke(semantics: w_2) {
        v_2.a(semantics, strategy)
    }
}
