/*
 * PagingSource over a ticket history numbered from page 1, with each page loaded through the
 * supplied suspend function.
 */
package app.tickets

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.pelrenor.data.network.retrofit.dto.response.ChargeTicket
import com.pelrenor.data.network.retrofit.dto.response.TicketsHistoryResponse

class TicketsPagingSource(
    private val getList: suspend (page: Int) -> TicketsHistoryResponse,
): PagingSource<Int, ChargeTicket>() {

    override fun getRefreshKey(state: PagingState<Int, ChargeTicket>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            // Rebuilds the key of the page nearest the anchor. A page with prevKey 2 gives 3, and
            // one with only nextKey 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChargeTicket> {
        return try {
            // A null key means the first load, so it starts at page 1.
            val page = params.key ?: 1
            val chargeHistory = getList(page)
            LoadResult.Page(
                data = chargeHistory.tickets,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (page < chargeHistory.pagesCount) page + 1 else null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
