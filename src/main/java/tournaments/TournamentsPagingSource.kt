/*
 * Loads one project's tournaments as a single paging stream that runs through Active, then Past,
 * then Upcoming. Keys are offsets that step by pageSize. buildPage advances the status and
 * restarts at 0, and after Upcoming it ends the stream. Status is held per instance, so each new
 * source starts again from Active.
 */
package tournaments

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.TournamentModel
import com.pelrenor.data.network.retrofit.dto.response.toLocalTournament
import com.pelrenor.ui.tournaments.model.Tournament
import com.pelrenor.ui.tournaments.model.TournamentStatus
import kotlinx.coroutines.flow.first
import timber.log.Timber

class TournamentsPagingSource(
    private val viewModel: TournamentsViewModel,
    private val project:String
) : PagingSource<Int, Tournament>() {

    /**
     * Holds the total reported by the latest response, which buildPage compares with the offset.
     */
    private var lastPageIndex: Int = -1

    private var status = TournamentStatus.Active
    override fun getRefreshKey(state: PagingState<Int, Tournament>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        // prevKey is always null here, so this yields nextKey minus pageSize, e.g. 20 gives 10, never below 0.
        return page?.prevKey?.plus(pageSize) ?: page?.nextKey?.minus(pageSize)?.coerceAtLeast(0)
    }

    private val pageSize: Int = 10

    // Each status starts again from offset 0, so the key after a status runs out may repeat.
    override val keyReuseSupported: Boolean = true
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Tournament> {
        return try {
            // A null key means the first load, which starts at offset 0.
            val page = params.key ?: 0
            val profile: Profile? = viewModel.getService().dataStoreHelper.profile.first()
            val currency = profile?.currency ?: "EUR"
            val response = viewModel.getService().pelreNorAuthApi.getTournaments(
                project,
                currency,
                page,
                pageSize,
                status.code
            )
            val body = response?.body()

            body?.let {
                lastPageIndex = it.total

                buildPage(page, it.championships)
            } ?: throw Exception("body is null")
        } catch (e: Exception) {
            Timber.e(e)
            LoadResult.Error(e)
        }
    }

    fun buildPage(page: Int, championships: List<TournamentModel>): LoadResult.Page<Int, Tournament> {
        val items = championships.map { it.toLocalTournament() }

        // When a status runs out, continue from offset 0 with the next status
        val lastIndex =
            if (page != lastPageIndex && items.isNotEmpty())
                page + pageSize
            else
                when (status) {
                    TournamentStatus.Active -> {
                        status = TournamentStatus.Past
                        0
                    }

                    TournamentStatus.Past -> {
                        status = TournamentStatus.Upcoming
                        0
                    }

                    TournamentStatus.Upcoming -> {
                        // A null nextKey tells Paging that no further pages exist.
                        null
                    }
                }

        return LoadResult.Page(
            data = items,
            prevKey = null,
            nextKey = lastIndex
        )
    }
}
