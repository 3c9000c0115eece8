package appstate

import app.form.TicketIdPredicate
import app.ui.list.AppScreens
import loader.ComposableUtils
import q9.Q_2

class GiftBoxViewModelAction(private val receiver: HelpViewModel, val kind: Int) :
    ((Any?) -> Unit) {
    override fun invoke(element: Any?) {
        // Kinds 0 and 1 both navigate to a BonusEmptyContent; kind 2 opens a ticket and any other
        // kind closes it.
        when (kind) {
            0 -> {
                val content = element as BonusEmptyContent
                receiver.navigate(navigationDestination = content)
            }

            1 -> {
                val content = element as BonusEmptyContent
                receiver.navigate(navigationDestination = content)
            }

            2 -> {
                // Any Number is accepted, e.g. Int 5 becomes 5L.
                val ticketId = (element as Number).toLong()
                openTicket(ticketId = ticketId)
            }

            else -> {
                val ticketId = (element as Number).toLong()
                closeTicket(ticketId = ticketId)
            }
        }
    }

    private fun openTicket(ticketId: Long) {
        // Runs on Q_2.b in the receiver's scope.
        AppScreens.launch(coroutineScope = ComposableUtils.scopeOf(receiver), dispatcher = Q_2.b, job = OpenTicketCoroutine(views = receiver, ticketId = ticketId))
    }

    private fun closeTicket(ticketId: Long) {
        val myGiftBoxState = receiver.giftBox
        // Filters a copy so the current state list is not touched before reassignment.
        val oldTickets = myGiftBoxState.value?.tickets?.let { ArrayList(it) } ?: ArrayList()
        oldTickets.removeAll(TicketIdPredicate(ticketId, 2))
        val oldHiddenTickets = receiver.tickets.value
        // This list is changed in place, not copied.
        oldHiddenTickets.removeAll(TicketIdPredicate(ticketId, 3))

        // state with modified tickets
        myGiftBoxState.value = myGiftBoxState.value?.copy(tickets = oldTickets.toList(), count = oldTickets.size)
    }
}
