/*
 * Navigates to the top-sport URL that TopSportRoute.TOP_SPORT builds from the match, tournament
 * and sport ids and the start seconds.
 */
package ui.home

import app.navigation2.TopSportRoute

class OpenTopMatchAction(
    private val viewModel: LoginViewModel,
) : (String, String, String, String) -> Unit {
    override fun invoke(matchId: String, tournamentId: String, sportId: String, seconds: String) {
        viewModel.navigateTo(
            TopSportRoute.TOP_SPORT.buildUrl(matchId, tournamentId, sportId, seconds),
        )
    }
}
