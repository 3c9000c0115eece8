/*
 * Lazy-list item body that renders one ticket from the paging items, at a fixed index, with or
 * without its month header.
 */
package app.tickets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.pelrenor.data.network.retrofit.dto.response.ChargeTicket

class ChargeTicketItemContent(
    private val ticketsState: LazyPagingItems<ChargeTicket>,
    private val index: Int,
    private val showHeader: Boolean
) : @Composable (LazyItemScope) -> Unit {
    
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Indexing with get reports the access to paging, which may trigger loads. The !! throws
        // if that slot holds null.
        val ticket = ticketsState[index]!!
        ChargeTicketItem(ticket, showHeader)
    }
}
