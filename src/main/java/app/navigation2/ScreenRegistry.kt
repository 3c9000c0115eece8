package app.navigation2

import T3.a_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.bespoke.TopMatches
import app.event.AccountScreens
import app.ui.list.AppScreens
import app.ui2.ComposableScope
import com.google.gson.Gson
import com.pelrenor.ui.web.WebViewInitData
import functions.ComposableFunction4
import logging.LogHolder
import sheet.BottomSheetScope

/**
 * Variant picks the screen. The companion holds one instance per variant. Variant 13 and any
 * number without its own branch render the default screen.
 */
class ScreenRegistry(
    private val variant: Int
) : ComposableFunction4 {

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

    private fun renderScreen(scope: ComposableScope, entry: NavBackStackEntry, composer: Composer) {
        when (variant) {
            0 -> {
                // Without initData, or when the JSON parses to null, nothing is rendered.
                val json = entry.arguments?.getString("initData")
                val data = json?.let {
                    Gson().fromJson(it, WebViewInitData::class.java)
                }
                if (data != null) {
                    a_2.y0(data, null, composer, 0, 2)
                }
            }

            1 -> {
                // A missing project argument means "all".
                val typeStr = entry.arguments?.getString("project") ?: "all"
                a_2.d0(typeStr, null, composer, 0, 2)
            }

            2 -> {
                // A missing id gives -1. A non-numeric id makes toLong throw
                // NumberFormatException.
                val eventId = entry.arguments?.getString("id")?.toLong() ?: -1L
                // String?.toBoolean() is true only for "true", ignoring case. Null or anything
                // else gives false.
                val isLive = entry.arguments?.getString("fromBanner").toBoolean()
                val typeStr = entry.arguments?.getString("project") ?: "all"
                AppScreens.MatchScreen(eventId, isLive, typeStr, null, composer, 0, 8)
            }

            4 -> {
                AppScreens.HomeScreen(null, composer, 0, 1)
            }

            5 -> {
                val typeStr = entry.arguments?.getString("project") ?: "all"
                a_2.v0(typeStr, null, composer, 0, 2)
            }

            6 -> {
                val eventId = entry.arguments?.getString("id")?.toLong() ?: -1L
                val isLive = entry.arguments?.getString("fromBanner").toBoolean()
                val typeStr = entry.arguments?.getString("project") ?: "all"
                a_2.t0(eventId, isLive, typeStr, null, composer, 0, 8)
            }

            7 -> {
                val eventId = entry.arguments?.getString("id")?.toLong() ?: -1L
                val typeStr = entry.arguments?.getString("project") ?: "all"
                // A missing stageId gives -1, the same as a missing id.
                val time = entry.arguments?.getString("stageId")?.toLong() ?: -1L
                AccountScreens.StageScreen(eventId, typeStr, time, null, composer, 0, 8)
            }

            8 -> {
                AccountScreens.SettingsScreen(composer, 0)
            }

            9 -> {
                // "without_args" marks a missing argument, so an argument whose literal value is
                // "without_args" is treated as missing too.
                val matchId = entry.arguments?.getString("matchId") ?: "without_args"
                val tournamentId = entry.arguments?.getString("tournamentId") ?: "without_args"
                val sportId = entry.arguments?.getString("sportId") ?: "without_args"
                val time = entry.arguments?.getString("start_time") ?: "without_args"
                LogHolder.log()
                // Any missing argument opens the screen without a preselected match
                if (matchId == "without_args" || tournamentId == "without_args" ||
                    sportId == "without_args" || time == "without_args"
                ) {
                    a_2.s0(null, composer, 0, 1)
                } else {
                    // All four values must be numeric here, or toInt or toLong throws
                    // NumberFormatException.
                    a_2.s0(
                        TopMatches(
                            matchId.toInt(),
                            tournamentId.toInt(),
                            sportId.toInt(),
                            time.toLong()
                        ),
                        composer,
                        8,
                        0
                    )
                }
            }

            10 -> {
                val euroFest = entry.arguments?.getString("euroFest").toBoolean()
                AccountScreens.EuroFestScreen(
                    euroFest,
                    composer,
                    0
                )
            }

            11 -> {
                AppScreens.FavoritesScreen(null, composer, 0, 1)
            }

            12 -> {
                AccountScreens.PromoScreen(null, composer, 0, 1)
            }

            else -> {
                a_2.A(null, composer, 0, 1)
            }
        }
    }

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any {
        // Variant 3 is handled before renderScreen because its scope is a BottomSheetScope, not a
        // ComposableScope. renderScreen has no branch for 3 and would show the default screen.
        if (variant == 3) {
            val bottomSheetScope = scope as BottomSheetScope
            val backStackEntry = entry as NavBackStackEntry
            AppScreens.BottomSheetScreen(null, composer as Composer, 0, 1)
        } else {
            renderScreen(scope as ComposableScope, entry as NavBackStackEntry, composer as Composer)
        }
        return Unit
    }
}
