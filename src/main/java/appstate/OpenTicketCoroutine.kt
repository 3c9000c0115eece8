package appstate

import com.pelrenor.data.network.retrofit.dto.request.OpenTicketRequest

/**
 * Opens one ticket of the gift box: the server pays its prize into the balance and tells the app
 * by the broker; the screen shows the ticket with its prize until the player closes it.
 */
class OpenTicketCoroutine(private val views: HelpViewModel, private val ticketId: Long) {
    suspend operator fun invoke() {
        views.loadingState.value = true
        val response = try {
            views.getService().pelreNorAuthApi.openTicket(OpenTicketRequest(ticketId))
        } catch (e: Exception) {
            views.loadingState.value = false
            throw e
        }
        val prize = response.body()
        if (response.isSuccessful && prize != null) {
            views.prizes.value = views.prizes.value + (ticketId to prize)
            views.giftBox.value?.tickets?.firstOrNull { it.number == ticketId }?.let { views.tickets.value = (views.tickets.value + it).toMutableList() }
        } else {
            views.handleResponse(response)
        }
        views.loadingState.value = false
    }
}
