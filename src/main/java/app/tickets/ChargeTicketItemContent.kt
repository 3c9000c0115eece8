package app.tickets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.event.AccountScreens
import com.pelrenor.data.network.retrofit.dto.response.ChargeTicket

class ChargeTicketItemContent(
    private val ticketsState: LazyPagingItems<ChargeTicket>,
    private val index: Int,
    private val showHeader: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {
    
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Skips only when the flags mark the inputs unchanged and the composer allows skipping.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Unlike peek, indexing reports the access to Paging, which can trigger a load. A null
            // placeholder throws here.
            val ticket = ticketsState[index]!!
            AccountScreens.ChargeTicketItem(ticket,
                showHeader, p2, 0, 0)
        }
    }
}
