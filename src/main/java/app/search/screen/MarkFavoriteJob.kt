/*
 * Flips a game's favorite flag on the server and, on a successful response, writes the server's
 * answer into both the games and possibleGames lists of the view model. A null or failed response
 * goes to handleError instead.
 */
package app.search.screen

suspend fun MarkFavoriteJob(
    game: GameData,
    viewModel: SearchViewModel
) {
    // The request asks for the opposite of the local flag, but the lists take
    // bodyResponse.isFavorite, so the server's state wins.
    val newFavoriteState = !game.isFavorite
    val response = viewModel.userSession().pelreNorAuthApi.markGameFavorite(
        gameId = game.game.id,
        markFavorite = newFavoriteState
    )
    if (response?.isSuccessful == true) {
        response.body()?.let { bodyResponse ->
            bodyResponse.gameId?.toLong()?.let { id ->
                viewModel.games.value = viewModel.updateFavorite(
                    list = viewModel.games.value,
                    gameId = id,
                    newFavoriteState = bodyResponse.isFavorite
                )
                viewModel.possibleGames.value = viewModel.updateFavorite(
                    list = viewModel.possibleGames.value,
                    gameId = id,
                    newFavoriteState = bodyResponse.isFavorite
                )
            }
        }
    } else {
        viewModel.handleError(response)
    }
}
