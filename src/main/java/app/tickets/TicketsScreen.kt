/*
 * Lists charge tickets from the view model's paging flow in a lazy column. A month header goes
 * before any ticket whose month differs from the ticket before it. month turns a ticket's seconds
 * timestamp into an "MM.yyyy" key, and both the header decision and the header text use it.
 * ChargeTicketItem draws the optional header and then a card whose headline, title and icon follow
 * the ticket's status first and its type second.
 */
package app.tickets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.ChargeTicket
import com.pelrenor.uikit.views.topbar.TopBar
import org.joda.time.DateTime
import palette.Palette
import profile.formatMoney
import typography.bodyStyle
import typography.captionStyle
import typography.titleStyle

/** The charges_list route: every opened ticket, newest first, under a header for each month. */
@Composable
fun TicketsScreen(viewModel: TicketsViewModel) {
    // The flow is taken from pagingFlow's current value during composition.
    // collectAsLazyPagingItems turns it into items that can be counted and indexed.
    val tickets = viewModel.pagingFlow.value.collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize().background(Palette.background)) {
        TopBar(stringResource(R.string.tickets_title), navigate = { viewModel.postResult() })
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // previous lives in the list's content lambda and is rebuilt on each pass. It carries
            // the ticket before the current index, so each item's header is fixed while items are
            // declared, before any of them is drawn.
            var previous: ChargeTicket? = null
            for (index in 0 until tickets.itemCount) {
                // peek reads without asking Paging for more; the first ticket, or one after an
                // unloaded one, always starts a month.
                val ticket = tickets.peek(index)
                // Tickets dated 03.2024, 03.2024 and 02.2024 get headers at indexes 0 and 2 only.
                val showHeader = previous == null || month(previous) != ticket?.let(::month)
                // Indexing tickets[index] inside the item, unlike peek, marks that position as
                // shown, which lets Paging load further pages. A slot that has not loaded yet
                // draws nothing.
                item { tickets[index]?.let { ChargeTicketItem(it, showHeader) } }
                previous = ticket
            }
        }
    }
}

/**
 * dateUnix is in seconds, so it is multiplied by 1000 for Joda. The key uses the device's default
 * zone, so a ticket near midnight at a month's edge is grouped by local time.
 */
private fun month(ticket: ChargeTicket) = DateTime(ticket.dateUnix * 1000).toString("MM.yyyy")

/**
 * One opened ticket. A used ticket (status 2) shows as used; otherwise its type picks the title and
 * icon: bonus money, free spins, pin-coins or real money, and any other type a plain ticket.
 */
@Composable
fun ChargeTicketItem(ticket: ChargeTicket, showHeader: Boolean) {
    // The amount is formatted as money up front, even for the branches that show a plain count
    // instead.
    val money = formatMoney(ticket.amount.toDouble(), ticket.currency)
    // Status is checked before type, so a used ticket of any type gets the used headline, the
    // default title and the used icon.
    val (headline, title, icon) = when {
        ticket.status == 2 -> Triple(stringResource(R.string.ticket_used), R.string.ticket_type_default, R.drawable.ic_ticket_used)
        ticket.type == "bonus_money" -> Triple(money, R.string.ticket_type_bonus_money, R.drawable.ic_ticket_bonus_money)
        // Free spins and pin-coins show the raw amount with a suffix, not money: an amount of 50
        // reads "50 FS".
        ticket.type == "free-spins" -> Triple("${ticket.amount} FS", R.string.ticket_type_free_spins, R.drawable.ic_free_spins)
        ticket.type == "pincoins" -> Triple("${ticket.amount} PNC", R.string.ticket_type_pincoins, R.drawable.ic_ticket_pincoins)
        ticket.type == "real_money" -> Triple(money, R.string.ticket_type_real_money, R.drawable.ic_ticket_real_money)
        else -> Triple(money, R.string.ticket_type_default, R.drawable.ic_hint_empty)
    }
    // The header is emitted inside the same list item as the card, directly above it.
    if (showHeader) Text(month(ticket), Modifier.padding(top = 16.dp, bottom = 4.dp), color = Palette.textSecondary, style = kotlin.text.Typography.captionStyle)
    Box(Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(12.dp)).background(Palette.card)) {
        // The card's background picture (app/ui/tickets/TicketsContent.kt id 9), under the icon and the texts.
        Image(painterResource(R.drawable.ticket_bg), null, Modifier.fillMaxWidth().height(52.dp), contentScale = ContentScale.Crop)
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(icon), null, Modifier.size(44.dp))
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                Text(stringResource(title), color = Palette.textPrimary, style = kotlin.text.Typography.titleStyle)
                Text(headline, color = Palette.textPrimary, style = kotlin.text.Typography.bodyStyle)
                // The ticket number is shown after a "№" prefix.
                Text("№ ${ticket.ticketNumber}", color = Palette.textSecondary, style = kotlin.text.Typography.captionStyle)
            }
            // The date on the card comes from the same seconds timestamp, as day.month.year.
            Text(DateTime(ticket.dateUnix * 1000).toString("dd.MM.yyyy"), color = Palette.textSecondary, style = kotlin.text.Typography.captionStyle)
        }
    }
}
