/*
 * Lays out two lists as grid sections, in one of two layouts chosen by which constructor built the
 * object. Each list is checked on its own. An empty list adds nothing to the grid. A non-empty one
 * gets an E_2.e header call followed by one block of items sized to the list. Layout 0 draws both
 * lists through TicketListLambda with tags 1 and 2. The other layout draws the first list through
 * PageItemLambda and the second through TicketListLambda tag 3, with SpanLambda supplying the
 * span.
 */
package app.search.screen

import app.compose.O_2
import app.layout.E_2

class GridContentLambda : Function1<E_2, Unit> {
    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke treats every value other
     * than 0 as the second layout.
     */
    val kind: Int
    val firstItems: List<*>
    val secondItems: List<*>
    val selectedId: Long?
    val handler: MethodActions
    val expanded: Boolean

    /**
     * Both constructors take the same values, but handler and selectedId come in swapped order,
     * and that argument order alone decides kind.
     */
    constructor(
        firstItems: List<*>,
        secondItems: List<*>,
        selectedId: Long?,
        handler: MethodActions,
        expanded: Boolean
    ) {
        this.kind = 0
        this.firstItems = firstItems
        this.secondItems = secondItems
        this.selectedId = selectedId
        this.handler = handler
        this.expanded = expanded
    }

    constructor(
        firstItems: List<*>,
        secondItems: List<*>,
        handler: MethodActions,
        selectedId: Long?,
        expanded: Boolean
    ) {
        this.kind = 1
        this.firstItems = firstItems
        this.secondItems = secondItems
        this.handler = handler
        this.selectedId = selectedId
        this.expanded = expanded
    }

    /**
     * Each section has its own guard, so with both lists empty the grid receives no calls at all.
     */
    override fun invoke(grid: E_2) {
        when (kind) {
            0 -> {
                if (firstItems.isNotEmpty()) {
                    E_2.e(grid, f_2.r, b_2.c, 5)
                    val size = firstItems.size
                    val key = app.ui2.A_2(firstItems, 11)
                    // TicketListLambda kinds 1 and 2 both take its 0, 1, 2 branch, so both
                    // sections here render MethodCard items and the kind only tells them apart.
                    val content = TicketListLambda(firstItems, selectedId, handler, expanded, 1)
                    E_2.d(grid, size, key, V.c_2(content, true, 37608129), 12)
                }
                if (secondItems.isNotEmpty()) {
                    E_2.e(grid, f_2.s, b_2.d, 5)
                    val size = secondItems.size
                    val key = app.ui2.A_2(secondItems, 12)
                    val content = TicketListLambda(secondItems, selectedId, handler, expanded, 2)
                    E_2.d(grid, size, key, V.c_2(content, true, 507780280), 12)
                }
            }
            else -> {
                // PageItemLambda kind 0 casts each element to ProviderSystemsItem and reads
                // handler.providerAction, so the first list must hold provider items in this
                // layout.
                if (firstItems.isNotEmpty()) {
                    E_2.e(grid, f_2.t, b_2.a, 5)
                    val f1 = f_2.w
                    val size = firstItems.size
                    val contentType = l6.f_2(f1, firstItems, 4)
                    val content = PageItemLambda(firstItems, handler, 0)
                    (grid as x.k_2).T4(size, null, null, contentType, V.c_2(content, true, 699646206))
                }
                if (secondItems.isNotEmpty()) {
                    E_2.e(grid, f_2.u, b_2.b, 5)
                    val f2 = f_2.v
                    val s2 = SpanLambda
                    val f3 = f_2.x
                    val size = secondItems.size
                    val key = l6.f_2(f2, secondItems, 5)
                    val span = O_2(22, s2, secondItems)
                    val contentType = l6.f_2(f3, secondItems, 6)
                    // Kind 3 reaches TicketListLambda's other branch, so this section renders
                    // MethodListItem instead of MethodCard.
                    val content = TicketListLambda(secondItems, selectedId, handler, expanded, 3)
                    (grid as x.k_2).T4(size, key, span, contentType, V.c_2(content, true, 699646206))
                }
            }
        }
    }
}
