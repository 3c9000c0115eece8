/*
 * Turns a fixed variant number into one composable destination, reading that route's string
 * arguments from the back stack entry and converting them before calling the screen. The graph
 * holds one shared instance per route and calls renderScreen with the current entry. Absent
 * arguments get fallbacks such as "all", -1 or "without_args" rather than failing. Variants with
 * no branch, 3 and 13 among them, draw DefaultScreen from renderScreen.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.bespoke.TopMatches
import app.event.AccountScreens
import app.logging.LogHolder
import app.screens.RouteScreens
import app.ui.list.AppScreens
import com.google.gson.Gson
import com.pelrenor.ui.web.WebViewInitData

class ScreenRegistry(
    private val variant: Int
) {

    /**
     * Fourteen shared instances with variants 0 through 13; the number is the only link to a
     * branch below, so renumbering a branch means changing the matching instance here.
     */
    companion object {
        val webViewScreen = ScreenRegistry(0)
        val projectListScreen = ScreenRegistry(1)
        val matchScreen = ScreenRegistry(2)
        val bottomSheetScreen = ScreenRegistry(3)
        val homeScreen = ScreenRegistry(4)
        val projectDetailScreen = ScreenRegistry(5)
        val matchDetailScreen = ScreenRegistry(6)
        val stageScreen = ScreenRegistry(7)
        val settingsScreen = ScreenRegistry(8)
        val matchWithArgsScreen = ScreenRegistry(9)
        val euroFestScreen = ScreenRegistry(10)
        val favoritesScreen = ScreenRegistry(11)
        val promoScreen = ScreenRegistry(12)
        val defaultScreen = ScreenRegistry(13)
    }

    @Composable
    fun renderScreen(entry: NavBackStackEntry) {
        when (variant) {
            0 -> {
                // initData is a JSON string; when it is absent, or Gson yields null, nothing is
                // composed for this entry.
                val json = entry.arguments?.getString("initData")
                val data = json?.let {
                    Gson().fromJson(it, WebViewInitData::class.java)
                }
                if (data != null) {
                    RouteScreens.WebViewScreen(data)
                }
            }

            1 -> {
                val typeStr = entry.arguments?.getString("project") ?: "all"
                RouteScreens.ProjectListScreen(typeStr)
            }

            2 -> {
                // Only a missing id falls back to -1; a present but non-numeric id makes toLong
                // throw during composition.
                val eventId = entry.arguments?.getString("id")?.toLong() ?: -1L
                // String?.toBoolean is true only for "true" in any letter case, so a missing
                // fromBanner or a value like "1" gives false.
                val isLive = entry.arguments?.getString("fromBanner").toBoolean()
                val typeStr = entry.arguments?.getString("project") ?: "all"
                AppScreens.MatchScreen(eventId, isLive, typeStr)
            }

            4 -> {
                AppScreens.HomeScreen()
            }

            5 -> {
                val typeStr = entry.arguments?.getString("project") ?: "all"
                RouteScreens.ProjectDetailScreen(typeStr)
            }

            6 -> {
                val eventId = entry.arguments?.getString("id")?.toLong() ?: -1L
                val isLive = entry.arguments?.getString("fromBanner").toBoolean()
                val typeStr = entry.arguments?.getString("project") ?: "all"
                RouteScreens.MatchDetailScreen(eventId, isLive, typeStr)
            }

            7 -> {
                val eventId = entry.arguments?.getString("id")?.toLong() ?: -1L
                val typeStr = entry.arguments?.getString("project") ?: "all"
                val time = entry.arguments?.getString("stageId")?.toLong() ?: -1L
                AccountScreens.StageScreen(eventId, typeStr, time)
            }

            8 -> {
                AccountScreens.SettingsScreen()
            }

            9 -> {
                // Each of the four arguments defaults to the marker "without_args", which the
                // check below treats as absent.
                val matchId = entry.arguments?.getString("matchId") ?: "without_args"
                val tournamentId = entry.arguments?.getString("tournamentId") ?: "without_args"
                val sportId = entry.arguments?.getString("sportId") ?: "without_args"
                val time = entry.arguments?.getString("start_time") ?: "without_args"
                LogHolder.log()
                // Any missing argument opens the screen without a preselected match
                if (matchId == "without_args" || tournamentId == "without_args" ||
                    sportId == "without_args" || time == "without_args"
                ) {
                    RouteScreens.TopMatchesScreen()
                } else {
                    // Reached only when all four are present; the first three must parse as Int
                    // and start_time as Long, so "12", "3", "1", "5000" become TopMatches(12, 3,
                    // 1, 5000L).
                    RouteScreens.TopMatchesScreen(
                        TopMatches(
                            matchId.toInt(),
                            tournamentId.toInt(),
                            sportId.toInt(),
                            time.toLong()
                        ),
                    )
                }
            }

            10 -> {
                val euroFest = entry.arguments?.getString("euroFest").toBoolean()
                AccountScreens.EuroFestScreen(
                    euroFest,
                )
            }

            11 -> {
                AppScreens.InfoPagesScreen()
            }

            12 -> {
                AccountScreens.PromoScreen()
            }

            else -> {
                // Variant 13 and any number without its own branch, 3 included, land here.
                RouteScreens.DefaultScreen()
            }
        }
    }

    /** Variant 3 renders as a bottom sheet; ScreenRoutes calls this for it instead of renderScreen. */
    @Composable
    fun renderSheet(entry: NavBackStackEntry) {
        // The entry is never read, so the sheet composes the same way whatever arguments the route
        // carries.
        AppScreens.BottomSheetScreen()
    }
}
