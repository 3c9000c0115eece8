/*
 * Loads the session list a page at a time for Paging, calling getSessions with a 1-based page
 * number. Each load also writes the current session and the loading flag into the owning
 * SessionsViewModel.
 */
package app.sessions

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pelrenor.data.network.retrofit.dto.response.Session

class SessionsPagingSource(val viewModel: SessionsViewModel) : PagingSource<Int, Session>() {
    override fun getRefreshKey(state: PagingState<Int, Session>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            // Refresh resumes near the anchored page. A page with prevKey 2 gives 3. The first
            // page has a null prevKey, so it falls back to nextKey 2 minus 1, giving 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Session> {
        return try {
            val page = params.key ?: 1
            viewModel.loadingState.value = true
            val response = viewModel.getService().pelreNorAuthApi.getSessions(page)
            val body = response.body()
            viewModel.currentSession.value = body?.currentSession
            viewModel.loadingState.value = false
            // With pagesCount 3, page 3 gets nextKey null and appending stops, while page 1 gets
            // prevKey null. A missing body or field throws, and the catch turns that into
            // LoadResult.Error.
            LoadResult.Page(
                data = body?.sessions!!,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (page < body.pagesCount!!) page + 1 else null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.loadingState.value = false
            LoadResult.Error(e)
        }
    }
}
