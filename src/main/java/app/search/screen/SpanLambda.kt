package app.search.screen

/**
 * The span depends on neither the scope nor the item.
 */
object SpanLambda : Function2<x.s_2, MethodItem, x.c_2> {
    override fun invoke(s: x.s_2, i: MethodItem): x.c_2 {
        // Each item spans two grid cells
        val span = T3.a_2.G(2)
        return x.c_2(span)
    }
}
