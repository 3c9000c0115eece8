/*
 * Adapts the view model's service into the suspend page loader that TicketsPagingSource expects.
 * The page number is passed through unchanged.
 */
package app.tickets

import com.pelrenor.data.network.retrofit.dto.response.TicketsHistoryResponse

class PagingChargeReference(
    private val receiver: TicketsViewModel
) : suspend (Int) -> TicketsHistoryResponse {
    
    override suspend fun invoke(p1: Int): TicketsHistoryResponse {
        return receiver.getService().pelreNorAuthApi.getTicketsHistory(p1)
    }
}
