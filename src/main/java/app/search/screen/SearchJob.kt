/*
 * Searches with the query and the view model's filter, then fills systems, games and possibleGames
 * from the response. Each game name is split into parts, each flagged when it matches the query,
 * for highlighting. isRefreshing is true for the whole call, and errors go to handleError.
 */
package app.search.screen

import com.pelrenor.data.network.retrofit.dto.request.SearchRequest
import com.pelrenor.data.network.retrofit.dto.response.SearchResult

suspend fun SearchJob(query: String, viewModel: SearchViewModel) {
    viewModel.resetState()
    viewModel.errorMessage.value = null
    viewModel.emptyResponse.value = null
    viewModel.isRefreshing.value = true
    val response = viewModel.userSession().pelreNorAuthApi.search(
        request = SearchRequest(
            searchName = query,
            sectionName = viewModel.filter,
        )
    )

    if (response?.isSuccessful == true) {
        val result: SearchResult? = response.body()
        result?.systems?.let { viewModel.systems.value = it }
        result?.games?.let { games ->
            viewModel.games.value = games.map { game ->
                val capQuery = if (query.isNotEmpty()) {
                    // Only the first letter is uppercased, so split finds a match only where the
                    // name uses that casing; "zel" becomes "Zel".
                    query.substring(0, 1).uppercase() + query.substring(1)
                } else query
                // split the name around the query, keeping the matched parts marked
                val messageData: List<Pair<String, Boolean>>? =
                    game.name?.split(capQuery)
                        ?.flatMap { listOf(it, capQuery) }
                        ?.dropLast(1)
                        ?.filter { it.isNotEmpty() }
                        ?.map { Pair(it, it.lowercase() == query.lowercase()) }
                GameData(
                    game = game,
                    isFavorite = game.favorite ?: false,
                    message = messageData
                )
            }
        }
        result?.possibleGames?.let { possibleGames ->
            viewModel.possibleGames.value = possibleGames.map { game ->
                GameData(
                    game = game,
                    isFavorite = game.favorite ?: false,
                    message = null,
                )
            }
        }

        // This is true only when games and systems both come back as empty lists; a null list
        // leaves it false, and possibleGames is not checked.
        viewModel.noResults.value =
            result?.games?.isEmpty() == true && result.systems?.isEmpty() == true
    } else {
        viewModel.handleError(response)
    }
    viewModel.isRefreshing.value = false
}
