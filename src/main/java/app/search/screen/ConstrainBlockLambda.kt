/*
 * Applies one of several fixed constraint sets to a U0.e_2 scope, reading anchors from a stored
 * U0.f_2. Every branch ends by passing the stored U0.w_2 to p1.b. Several branches repeat each
 * other: kinds 1 and 2 are the same, kinds 4 and 5 are the same, and kind 0, kind 3 and any other
 * kind are the same.
 */
package app.search.screen

class ConstrainBlockLambda(
    private val constraintSet: U0.f_2,
    private val layoutRef: U0.w_2,
    private val kind: Int,
) : (U0.e_2) -> Unit {
    override fun invoke(p1: U0.e_2) {
        val constraintRef = constraintSet
        val widgetId = layoutRef
        when (kind) {
            0 -> {
                // Storing constraintRef.e in a local gives the same result as reading it inline,
                // as kind 3 does.
                val srcParent: U0.i_2 = constraintRef.e
                // Throughout this file, a 0.0f margin is paired with the final argument 6 and a
                // nonzero margin with 4.
                U0.b_2.a(p1.f, srcParent, 0.0f, 6)
                U0.b_2.a(p1.d, constraintRef.c, 0.0f, 6)
                U0.a_2.b(p1.e, constraintRef.f, 4.0.toFloat(), 4)
                p1.b(widgetId)
            }
            1 -> {
                // This first call reads from the scope's own c, not from the stored set, and both
                // sizes are then set to "wrap".
                U0.b_2.a(p1.d, p1.c.c, 4.0.toFloat(), 4)
                U0.a_2.b(p1.e, constraintRef.f, 4.0.toFloat(), 4)
                p1.a(U0.r_2("wrap"))
                p1.c(U0.r_2("wrap"))
                p1.b(widgetId)
            }
            2 -> {
                U0.b_2.a(p1.d, p1.c.c, 4.0.toFloat(), 4)
                U0.a_2.b(p1.e, constraintRef.f, 4.0.toFloat(), 4)
                p1.a(U0.r_2("wrap"))
                p1.c(U0.r_2("wrap"))
                p1.b(widgetId)
            }
            3 -> {
                U0.b_2.a(p1.f, constraintRef.e, 0.0f, 6)
                U0.b_2.a(p1.d, constraintRef.c, 0.0f, 6)
                U0.a_2.b(p1.e, constraintRef.f, 4.0.toFloat(), 4)
                p1.b(widgetId)
            }
            4 -> {
                U0.a_2.b(p1.e, constraintRef.d, 0.0f, 6)
                U0.a_2.b(p1.g, constraintRef.f, 0.0f, 6)
                val anchors = p1.c
                // Only these branches use a 16.0f margin, taken against the scope's own c rather
                // than the stored set.
                U0.b_2.a(p1.f, anchors.e, 16.0.toFloat(), 4)
                p1.b(widgetId)
            }
            5 -> {
                U0.a_2.b(p1.e, constraintRef.d, 0.0f, 6)
                U0.a_2.b(p1.g, constraintRef.f, 0.0f, 6)
                val anchors = p1.c
                U0.b_2.a(p1.f, anchors.e, 16.0.toFloat(), 4)
                p1.b(widgetId)
            }
            else -> {
                U0.b_2.a(p1.f, constraintRef.e, 0.0f, 6)
                U0.b_2.a(p1.d, constraintRef.c, 0.0f, 6)
                U0.a_2.b(p1.e, constraintRef.f, 4.0.toFloat(), 4)
                p1.b(widgetId)
            }
        }
    }
}
