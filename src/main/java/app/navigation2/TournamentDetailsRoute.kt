/*
 * Defines the tournament details route, whose template has id, fromBanner and project
 * placeholders. buildUrl passes the base path and the named values to ComposableUtils.buildRoute.
 */
package app.navigation2

import loader.ComposableUtils

class TournamentDetailsRoute(basePath: String, pathArgs: Array<String>) : AppRoute(basePath, pathArgs) {

    fun buildUrl(id: Long, fromBanner: Boolean, project: String): String {
        // Values go in as Long, Boolean and String, in the same order as the argument names of
        // TOURNAMENT_DETAILS.
        val args = arrayOf(
            Pair("id", id),
            Pair("fromBanner", fromBanner),
            Pair("project", project),
        )
        return ComposableUtils.buildRoute(basePath, *args)
    }

    companion object {
        val TOURNAMENT_DETAILS = TournamentDetailsRoute("tournament_details", arrayOf(
            "id", "fromBanner", "project",
        ))
    }
}
