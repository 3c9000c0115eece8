/*
 * Reduces a PageState to its currentPage, passed through A_2.b; the first argument is only cast to
 * r_2.
 */
package ui.lazylist

import O7.A_2
import W.r_2

class LazyListStateSaver : Function2<Any?, Any?, Any?> {
    override fun invoke(obj1: Any?, obj2: Any?): Any? {
        val scope = obj1 as r_2
        val state = obj2 as PageState
        return A_2.b(state.currentPage)
    }

    companion object {
        val SAVER = LazyListStateSaver()
    }
}
