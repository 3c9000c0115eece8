/*
 * Adapts a HelpViewModel into a single-argument callback whose argument type depends on kind: a
 * GiftBoxItem for the navigation kinds, a Number ticket id otherwise. A mismatched argument throws
 * ClassCastException.
 */
package appstate

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GiftBoxViewModelAction(private val receiver: HelpViewModel, val kind: Int) :
    ((Any?) -> Unit) {
    override fun invoke(element: Any?) {
        // Kinds 0 and 1 both navigate to a GiftBoxItem; kind 2 opens a ticket and any other
        // kind closes it.
        when (kind) {
            0 -> {
                val content = element as GiftBoxItem
                receiver.navigate(navigationDestination = content)
            }

            1 -> {
                val content = element as GiftBoxItem
                receiver.navigate(navigationDestination = content)
            }

            2 -> {
                // Any Number is accepted and widened, so an Int 7 becomes 7L.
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
        // Runs on Dispatchers.IO in the receiver's scope.
        receiver.viewModelScope.launch(Dispatchers.IO) { OpenTicketCoroutine(views = receiver, ticketId = ticketId)() }
    }

    private fun closeTicket(ticketId: Long) {
        val myGiftBoxState = receiver.giftBox
        // Copies the tickets so that removal leaves the list in the current state untouched; a
        // null state or null tickets gives an empty list, and with a null state the copy below
        // keeps it null.
        val oldTickets = myGiftBoxState.value?.tickets?.let { ArrayList(it) } ?: ArrayList()
        oldTickets.removeAll { it.number == ticketId }
        val oldHiddenTickets = receiver.tickets.value
        // This list is changed in place, and no new value is assigned to tickets.
        oldHiddenTickets.removeAll { it.number == ticketId }

        // state with modified tickets
        myGiftBoxState.value = myGiftBoxState.value?.copy(tickets = oldTickets.toList(), ticketsCount = oldTickets.size)
    }
}
