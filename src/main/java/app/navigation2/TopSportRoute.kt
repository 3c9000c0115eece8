/*
 * Defines the top sport route, whose template has matchId, tournamentId, sportId and start_time
 * placeholders. buildUrl passes all four values as strings, with the base path, to
 * ComposableUtils.buildRoute.
 */
package app.navigation2

import loader.ComposableUtils

class TopSportRoute(basePath: String, pathArgs: Array<String>) : AppRoute(basePath, pathArgs) {

    public fun buildUrl(matchId: String, tournamentId: String, sportId: String, seconds: String): String {
        // The seconds parameter is sent under the name start_time, matching the fourth argument
        // name of TOP_SPORT.
        val args = arrayOf(
            Pair("matchId", matchId),
            Pair("tournamentId", tournamentId),
            Pair("sportId", sportId),
            Pair("start_time", seconds)
        )
        return ComposableUtils.buildRoute(basePath, *args)
    }

    public companion object {
        val TOP_SPORT = TopSportRoute("top_sport", arrayOf(
            "matchId", "tournamentId", "sportId", "start_time"))
    }
}
