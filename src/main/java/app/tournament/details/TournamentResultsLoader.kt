package app.tournament.details

import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.flow.firstOrNull
import mappers.toResultItem
import tournament.TournamentResultItem
import tournament.TournamentResults

/**
 * Загрузчик страницы результатов этапа.
 *
 * Параметры пагинации берутся из [TournamentViewModel.pollCountdown] и
 * [TournamentViewModel.pollCount].
 *
 * Результат накапливается в [TournamentViewModel.selectedGame] по
 * принципу append: новые результаты добавляются в уже загруженный список,
 * а не заменяют его. После загрузки `pollCountdown` становится 10, а
 * `pollCount` увеличивается, чтобы следующий вызов запросил следующую порцию.
 * При ошибке — очищаем selectedGame полностью.
 *
 * @property viewModel родительская модель.
 * @property tournamentId id этапа, результаты которого запрашиваются.
 */
class TournamentResultsLoader(private val viewModel: TournamentViewModel, private val tournamentId: Long) {

    suspend fun invoke() {
        val profileData = viewModel.getService().dataStoreHelper.profile.firstOrNull()
        val domainCode = profileData?.currency ?: "EUR"

        viewModel.loadingState.value = true
        // pollCountdown and pollCount are the paging pair. Arguments are positional, so their
        // order must match getTournamentResults.
        val response = viewModel.getService().pelreNorAuthApi.getTournamentResults(
            viewModel.project,
            domainCode,
            viewModel.tournamentId,
            tournamentId,
            viewModel.pollCountdown,
            viewModel.pollCount,
        )

        if (response != null && response.isSuccessful) {
            // An empty or missing resultsList leaves selectedGame and both paging counters
            // untouched, so the same page is requested again next time.
            response.body()?.let { model ->
                if (!model.resultsList.isNullOrEmpty()) {
                    // Маппим результаты, null-значения подставляем нулями.
                    val playerResults = model.playerResult?.toResultItem()
                    val currentLimit = model.currentLimit ?: 0
                    val currentPage = model.currentPage ?: 0
                    val isWin = model.isPlayerWin ?: false
                    val nameAfter = model.resultListAfter?.map { it.toResultItem() }
                        ?: emptyList()
                    val nameBefore = model.resultListBefore?.map { it.toResultItem() }
                        ?: emptyList()
                    val resultList =
                        mutableStateListOf<TournamentResultItem>()
                    model.resultsList?.let { list ->
                        resultList.addAll(list.map { it.toResultItem() })
                    }
                    // tournamentResults is only stored when no earlier page is loaded.
                    val tournamentResults = TournamentResults(
                        currentLimit = currentLimit,
                        currentPage = currentPage,
                        isPlayerWin = isWin,
                        pageSize = model.pageSize ?: 0,
                        totalItems = model.totalItems ?: 0,
                        totalPages = model.totalPages ?: 0,
                        playerResult = playerResults,
                        resultListAfter = nameAfter,
                        resultListBefore = nameBefore,
                        resultsList = resultList,
                    )

                    // A non-null value means an earlier page is loaded, since
                    // TournamentStageLoader clears it to start over. Requests go 5 rows at offset
                    // 0, then 10 at 5, then 10 at 15, and so on.
                    val smallCopy = viewModel.selectedGame.value
                    if (smallCopy != null) {
                        // Append: добавляем новые результаты к уже загруженным.
                        val oldList = smallCopy.resultsList?.also { it.addAll(resultList) }
                            ?: mutableStateListOf()
                        // The old list is mutated in place and shared with the new object. If the
                        // old value had no list, this page is dropped and an empty list is kept.
                        // All other fields come from the latest page.
                        viewModel.selectedGame.value = TournamentResults(
                            currentLimit = currentLimit,
                            currentPage = currentPage,
                            isPlayerWin = isWin,
                            pageSize = model.pageSize ?: 0,
                            totalItems = model.totalItems ?: 0,
                            totalPages = model.totalPages ?: 0,
                            playerResult = playerResults,
                            resultListAfter = nameAfter,
                            resultListBefore = nameBefore,
                            resultsList = oldList,
                        )
                    } else {
                        // Первая страница — просто кладём её целиком.
                        viewModel.selectedGame.value = tournamentResults
                    }
                    // Следующие запросы берут по 10 записей.
                    viewModel.pollCountdown = 10

                    // Смещение: после первого запроса +5, затем +10.
                    viewModel.pollCount += if (viewModel.pollCount == 0) 5 else 10
                }
            }
        } else {
            // Any failure drops all accumulated pages and resets the paging counters, so a retry
            // starts again from the first page.
            viewModel.selectedGame.value = null
            viewModel.pollCountdown = 5
            viewModel.pollCount = 0
            viewModel.handleResponse(response)
        }
        viewModel.loadingState.value = false
    }
}
