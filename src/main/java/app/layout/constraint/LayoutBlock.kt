/*
 * Invoking this block passes the scope it receives and the stored children list to
 * layoutStrategy.d.
 */
package app.layout.constraint

import U0.t_2
import ui.compose.internal.a0_2

class LayoutBlock(
    val layoutStrategy: t_2,
    val children: List<*>,
    val kind: Int,
) : Function1<a0_2, Unit> {
    override fun invoke(scope: a0_2) {
        layoutStrategy.d(scope, children)
    }
}
