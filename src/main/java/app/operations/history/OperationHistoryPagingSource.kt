/*
 * Loads numbered pages of operations for the paging library through the fetch object, which builds
 * each request from the view model's current filters. Neighbour keys come from the page number and
 * the server's page count.
 */
package app.operations.history

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.pelrenor.data.network.retrofit.dto.response.Operation

class OperationHistoryPagingSource(
    val getList: FetchOperationHistoryRef
) : PagingSource<Int, Operation>() {

    override fun getRefreshKey(
        state: PagingState<Int, Operation>
    ): Int? {
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // Example: a page with prevKey 2 gives refresh key 3; the first page has no prevKey,
            // so its nextKey 2 gives 1.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Operation> {
        return try {
            // Pages are numbered from 1
            val int0 = params.key ?: 1
            val result = this.getList.invoke(int0)
            LoadResult.Page(
                result.operations,
                if (int0 == 1) {
                    null
                } else {
                    Integer.valueOf(int0 - 1)
                },
                if (int0 < result.pagesCount) {
                    Integer.valueOf(int0 + 1)
                } else {
                    null
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

}
