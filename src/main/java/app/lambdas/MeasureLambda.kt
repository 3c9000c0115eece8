/*
 * Turns a (width, height, placement block) call into a layout result: startX and startY are added
 * to the sizes, each sum passes through an f6.j_2 helper with origin, and layoutSpec builds the
 * result.
 */
package app.lambdas

class MeasureLambda(
    val layoutSpec: app.ui.tickets.C_2,
    val origin: Long,
    val startX: Int,
    val startY: Int,
    val mode: Int
) : a8.l_2<Any?, Any?, Any?, Any?> {
    fun layout(width: Int, height: Int, placementBlock: Function1<*, *>): ui.compose.internal.N_2 {
        val layoutWidth = f6.j_2.P1(width + startX, origin)
        val layoutHeight = f6.j_2.O1(height + startY, origin)
        return (layoutSpec as app.ui.tickets.D_2).e.A(layoutWidth, layoutHeight, emptyMap(), placementBlock)
    }

    /**
     * Both sizes may arrive as any Number and are truncated by toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        layout((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as Function1<*, *>)
}
