/*
 * Holds the ticket paging flow as Compose state, with a page size of 30.
 */
package app.tickets

import androidx.compose.runtime.mutableStateOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.bespoke.BaseViewModel

class TicketsViewModel(): BaseViewModel() {

    val pagingFlow = mutableStateOf(
        Pager(
            config = PagingConfig(pageSize = 30)
        ) {
            // The pager calls this factory whenever it needs a new source, such as after
            // invalidation.
            TicketsPagingSource(PagingChargeReference(this))
        }.flow
    )
}
