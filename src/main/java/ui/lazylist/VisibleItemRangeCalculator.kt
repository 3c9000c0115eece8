/*
 * Clamps a requested index to within one of offset, then to 0 until info.j. Example: index 9,
 * offset 4 and j 5 give 5, then 4.
 */
package ui.lazylist

import t7.b_2
import t7.m_2
import app.lambdas.x_2

class VisibleItemRangeCalculator : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(obj1: Any?, obj2: Any?, obj3: Any?): Any? {
        val index = (obj3 as Number).toInt()
        val offset = (obj2 as Number).toInt()
        val layoutInfo = obj1 as m_2
        // The m_2 must also be a b_2 whose a.j() returns an x_2, or these casts throw
        // ClassCastException.
        val info = (layoutInfo as b_2).a.j() as x_2
        // info.j must be at least 1, since coerceIn throws when the range is empty.
        return index.coerceIn(offset - 1, offset + 1).coerceIn(0, info.j - 1)
    }

    companion object {
        val RANGE_CALCULATOR = VisibleItemRangeCalculator()
    }
}
