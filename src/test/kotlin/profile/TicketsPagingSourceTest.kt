/*
 * Unit-tests TicketsPagingSource with a lambda in place of the network call. The lambda answers
 * with the requested page and a count of pages. The source turns this into previous and next keys,
 * a refresh key, or an error.
 */
package profile

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.tickets.TicketsPagingSource
import com.pelrenor.data.network.retrofit.dto.response.ChargeTicket
import com.pelrenor.data.network.retrofit.dto.response.TicketsHistoryResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

/** The tickets history's pages: keys from 1, the last page has no next one, a failure is kept as an error. */
class TicketsPagingSourceTest {
    private val ticket = ChargeTicket(5, "EUR", 0, 1, 1, "real_money")

    /**
     * Every request is an Append of 30 items, and a null key becomes page 1. The fake response
     * echoes the page and reports pages as the total.
     */
    private fun load(key: Int?, pages: Int) = runBlocking {
        TicketsPagingSource { page -> TicketsHistoryResponse(page, pages, listOf(ticket)) }
            .load(PagingSource.LoadParams.Append(key ?: 1, 30, false))
    }

    @Test
    fun pagesRunFromOneToTheLast() {
        // Page 2 of 3 gives keys 1 and 3. Page 3 has no next key and page 1 no previous one.
        val middle = load(2, 3) as PagingSource.LoadResult.Page
        assertEquals(1, middle.prevKey)
        assertEquals(3, middle.nextKey)
        assertEquals(null, (load(3, 3) as PagingSource.LoadResult.Page).nextKey)
        assertEquals(null, (load(1, 3) as PagingSource.LoadResult.Page).prevKey)
    }

    @Test
    fun aRefreshReloadsThePageTheListStoodOnNotItsItemIndex() {
        val pages = (1..3).map { load(it, 3) as PagingSource.LoadResult.Page }
        // Three one-item pages put item index 2 on the third page, so the refresh key is 3. The
        // erroring lambda shows getRefreshKey loads nothing.
        val onThirdPage = PagingState(pages, anchorPosition = 2, PagingConfig(1), leadingPlaceholderCount = 0)
        assertEquals(3, TicketsPagingSource { error("not loaded") }.getRefreshKey(onThirdPage))
    }

    @Test
    fun failedPageIsAnError() = runBlocking {
        // The lambda's IOException comes back as LoadResult.Error instead of escaping load.
        val result = TicketsPagingSource { throw IOException("offline") }.load(PagingSource.LoadParams.Refresh(null, 30, false))
        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
