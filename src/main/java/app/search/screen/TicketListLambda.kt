/*
 * Renders one element of a method or ticket list in one of three ways, fixed by kind at
 * construction. Kinds 0 to 2 draw MethodCard and kind 3 draws MethodListItem, both through
 * renderTicketItem. In that path elements are cast to MethodItem and selection is compared with
 * the item's method id. The second constructor fixes kind 4; selection and onSelect then hold two
 * callbacks, and tickets holds OpenTicketResponse entries searched by ticket number. invoke picks
 * the path and casts its untyped arguments to match.
 */
package app.search.screen

import com.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse
import com.pelrenor.data.network.retrofit.dto.response.Ticket
import widgets.Widgets

class TicketListLambda : Function4<Any, Any, Any, Any, Unit> {
    /**
     * Any kind above 3 routes invoke to renderTicket, including values passed to the first
     * constructor.
     */
    val kind: Int
    /**
     * The first constructor always stores a non-null list, which renderTicketItem reads with !!;
     * renderTicket treats null as no matching response.
     */
    val tickets: List<*>?
    val selection: Any?
    val onSelect: Any?
    val expanded: Boolean

    constructor(tickets: List<*>, selectedId: Long?, actions: MethodActions, expanded: Boolean, kind: Int) {
        this.kind = kind
        this.tickets = tickets
        this.selection = selectedId
        this.onSelect = actions
        this.expanded = expanded
    }

    constructor(
        tickets: List<*>?,
        expanded: Boolean,
        onTicketClick: Function1<*, *>,
        onTicketAction: Function1<*, *>
    ) {
        // Stores onTicketClick in selection and onTicketAction in onSelect; renderTicket passes
        // them to TicketCard in that order.
        this.kind = 4
        this.tickets = tickets
        this.expanded = expanded
        this.selection = onTicketClick
        this.onSelect = onTicketAction
    }

    fun renderTicketItem(q: x.q_2, index: Int, n: N.n_2, i: Int) {
        when (kind) {
            // This branch ignores q and tests mask 0x2d1 against 144. For example, i = 0 with
            // e(index) false gives 16, and 16 and 0x2d1 = 16, which is not 144, so the card
            // renders.
            0, 1, 2 -> {
                // Skip when neither the index nor the parent changed
                if (((if ((i and 0x70) == 0) i or (if ((n as N.r_2).e(index)) 32 else 16) else i) and 0x2d1) == 144) {
                    val composer = n as N.r_2
                    if (composer.H()) {
                        composer.V()
                        return
                    }
                }
                val item = tickets!![index] as MethodItem
                // The comparison casts selection to Long?, so a null selectedId matches only a
                // null id.
                val isSelected = item.method.id == selection as Long?
                Widgets.MethodCard(
                    item,
                    isSelected,
                    onSelect as MethodActions,
                    expanded,
                    n,
                    8
                )
            }
            else -> {
                // Unlike kinds 0 to 2, this branch also adds 4 or 2 from g(q) and tests mask 0x2db
                // against 146, as PageItemLambda does.
                val dirty = if ((i and 0xe) == 0) (if ((n as N.r_2).g(q)) 4 else 2) or i else i
                if (((if ((i and 0x70) == 0) dirty or (if ((n as N.r_2).e(index)) 32 else 16) else dirty) and 0x2db) == 146) {
                    val composer = n as N.r_2
                    if (composer.H()) {
                        composer.V()
                        return
                    }
                }
                val item = tickets!![index] as MethodItem
                val isSelected = item.method.id == selection as Long?
                val actions = onSelect as MethodActions
                // MethodListItem receives actions twice: once bundled with this item inside
                // G0.t_2, and once on its own.
                Widgets.MethodListItem(
                    item,
                    isSelected,
                    G0.t_2(21, actions, item),
                    actions,
                    expanded,
                    true,
                    n,
                    196616,
                    0
                )
            }
        }
    }

    /**
     * For kind 4, p0 is a Ticket and p1 a Boolean rather than a scope and an index.
     */
    override fun invoke(p0: Any, p1: Any, p2: Any, p3: Any) {
        when (kind) {
            0, 1, 2, 3 -> renderTicketItem(p0 as x.q_2, (p1 as Number).toInt(), p2 as N.n_2, (p3 as Number).toInt())
            else -> renderTicket(p0 as Ticket, p1 as Boolean, p2 as N.n_2, (p3 as Number).toInt())
        }
    }

    private fun renderTicket(
        ticket: Ticket,
        isSelected: Boolean,
        expandedState: N.n_2,
        flags: Int
    ) {
        // g(ticket) and h(isSelected) are consulted only when bits 0xe and 0x70 of flags are
        // clear. For example, flags = 0 with both false gives 2 | 16 = 18, which never masks to
        // 146, so the card renders. Only those two bit groups of dirty are passed on to
        // TicketCard.
        var dirty = if ((flags and 0xe) == 0) (if ((expandedState as N.r_2).g(ticket)) 4 else 2) or flags else flags
        if ((flags and 0x70) == 0) {
            dirty = dirty or (if ((expandedState as N.r_2).h(isSelected)) 32 else 16)
        }
        if ((dirty and 0x2db) == 146 && (expandedState as N.r_2).H()) {
            (expandedState as N.r_2).V()
        } else {
            // Open ticket details matching this ticket's number, if any
            val response = tickets?.find { (it as OpenTicketResponse).ticketNumber == ticket.number } as OpenTicketResponse?
            Widgets.TicketCard(
                ticket,
                isSelected,
                response,
                expanded,
                selection as Function1<*, *>,
                onSelect as Function1<*, *>,
                expandedState,
                dirty and 0xe or (dirty and 0x70),
                0
            )
        }
    }
}
