/*
 * Supplies pages of games to the Paging library, numbering pages from 1 and writing the page
 * number into the shared request before each API call.
 */
package app.games

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.logging.LogHolder as Logger
import app.network.api.ApiService
import com.pelrenor.data.network.retrofit.dto.request.GetGamesRequest

class GamesPagingSource(
    private val api: ApiService,
    private val request: GetGamesRequest
) : PagingSource<Int, GameItem>() {
    
    override fun getRefreshKey(state: PagingState<Int, GameItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Takes the page next to the anchor and steps one toward it. Since load always sets
            // prevKey to null, a page with nextKey 3 gives 2.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
    
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GameItem> {
        val pageNum = params.key ?: 1
        // Any exception, including one thrown by a null response or body at the !! operators, is
        // logged and returned as LoadResult.Error.
        return try {
            request.pageNumber = pageNum
            val response = api.getGames(request)!!
            val items = response.body()!!.games.map { GameItem(it) }
            val pagesCount = response.body()!!.pagesCount
            // Paging stops at the last page or at an empty one. For example, page 5 of 5 gives a
            // null nextKey, while page 2 of 5 gives 3.
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (pageNum != pagesCount && items.isNotEmpty()) pageNum + 1 else null
            )
        } catch (e: Exception) {
            Logger.log()
            LoadResult.Error(e)
        }
    }
}
