/*
 * Requests the first page of six games for sourceId and publishes them as GameItems in games,
 * where an empty body yields an empty list; a null or failed response goes to handleResponse.
 */
package ui.home

import app.games.GameItem
import com.pelrenor.data.network.retrofit.dto.request.GetGamesRequest

suspend fun LoginViewModel.loadGames() {
    val response = service.pelreNorAuthApi.getGames(
        GetGamesRequest(
            sectionName = sourceId,
            gamesOnPage = 6,
            pageNumber = 1,
        ),
    )
    if (response != null && response.isSuccessful) {
        games.value = response.body()?.games?.map { GameItem(it) } ?: emptyList()
        return
    }
    handleResponse(response)
}
