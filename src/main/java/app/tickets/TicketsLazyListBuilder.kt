/*
 * Fills a lazy list from the paging items, chosen by kind. Kind 0 adds one item per ticket and
 * marks a ticket for a header when its month and year differ from the previous ticket's. Other
 * kinds add all items in one call, rendered by OperationItemsLambda.
 */
package app.tickets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import app.operations.history.OperationItemsLambda
import com.pelrenor.data.network.retrofit.dto.response.ChargeTicket
import org.joda.time.DateTime

class TicketsLazyListBuilder(
    private val ticketsState: LazyPagingItems<ChargeTicket>,
    private val kind: Int
) : (LazyListScope) -> Unit {
    
    override fun invoke(p1: LazyListScope) {
        when (kind) {
            0 -> {
                val itemCount = ticketsState.itemCount
                var ticket: ChargeTicket? = null
                
                for (charge in 0 until itemCount) {
                    // peek reads the item without reporting an access, so building the list does
                    // not itself trigger page loads.
                    val readTicket = ticketsState.peek(charge)
                    var showHeader = true
                    
                    // The first ticket always shows a header, because there is no previous ticket
                    // yet.
                    if (ticket != null) {
                        // dateUnix is taken as seconds and multiplied by 1000 for milliseconds.
                        // Only the month and year are compared, so different days in the same
                        // month share one header.
                        val prevDate = DateTime(ticket.dateUnix.toLong()
                                * 1000).toString("MM.yyyy")
                        val currDate = readTicket?.let {
                            DateTime(it.dateUnix.toLong() * 1000).toString("MM.yyyy")
                        }
                        // A null slot gives currDate null, which never equals a real date, so that
                        // slot shows a header.
                        showHeader = prevDate != currDate
                    }
                    
                    p1.item(content = composableLambdaInstance(-1186252702, true,
                        ChargeTicketItemContent(
                            ticketsState,
                            charge,
                            showHeader
                        )) as @Composable LazyItemScope.() -> Unit)
                    
                    // A null is stored too, so the ticket after an unloaded slot always shows a
                    // header.
                    ticket = readTicket
                }
            }
            else -> {
                val itemCount = ticketsState.itemCount
                p1.items(count = itemCount,
                    itemContent = composableLambdaInstance(-796817288, true,
                        OperationItemsLambda(ticketsState, 0))
                            as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
}
