/*
 * One class serves two functions chosen by variant: 0 reads a float from an m_2's e(), and any
 * other value rebuilds a PageState.
 */
package ui.lazylist

import t7.m_2

class LazyListLayoutSelector(private val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> { val layoutInfo = p1 as m_2; layoutInfo.e().toFloat() - 0f }
            else -> { val values = p1 as List<*>; val saver = PageState.saver
                // Only the first list element is read, and it must be an Int.
                val intIndex = values[0] as Int; PageState(intIndex) }
        }
    }

    companion object {
        val VIEWPORT = LazyListLayoutSelector(1)
    }
}
