package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.event.AccountScreens
import app.ui.list.AppScreens
import com.google.gson.Gson
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import java.util.Objects
import app.screens.RouteScreens
import app.logging.LogHolder

/**
 * Renders one of four screens, picked by variant, each fed the same provider result read from
 * saved state. Unlisted variants fall to the last branch.
 */
class SelectedProviderScreen(
    private val navController: NavHostController,
    private val variant: Int
) {

    @Composable
    private fun renderScreen(entry: NavBackStackEntry) {
        when (variant) {
            0 -> {
                // A missing controller entry, handle or live data leaves state null, so the screen
                // gets a null result.
                val liveData = navController.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("RESULT_SELECTED_PROVIDER")
                val state = liveData?.let { AccountScreens.observeLiveData(it) }
                val result = try {
                    Objects.toString(state)
                    LogHolder.log()
                    // A non-String value throws ClassCastException here and is caught below,
                    // giving a null result.
                    val jsonStr = state?.value as String?
                    val parsed = if (jsonStr != null) {
                        // Malformed JSON throws and is caught below, so the screen always receives
                        // either a parsed result or null.
                        Gson().fromJson(jsonStr, SelectedProviderResult::class.java)
                    } else {
                        null
                    }
                    val m = navController.currentBackStackEntry?.savedStateHandle?.remove<String>("RESULT_SELECTED_PROVIDER")
                    parsed
                } catch (e: Exception) {
                    e.toString()
                    LogHolder.log()
                    null
                }
                val paramStr = entry.arguments?.getString("casinoNavigationParameter")
                // A missing argument falls back to NAVIGATION_WITHOUT_PARAMETERS. A name that
                // matches no constant makes valueOf throw IllegalArgumentException, which is not
                // caught.
                val navParam = paramStr?.let { CasinoNavigationParameter.valueOf(it) }
                    ?: CasinoNavigationParameter.NAVIGATION_WITHOUT_PARAMETERS
                AppScreens.CasinoScreen(result, navParam)
            }

            1 -> {
                val liveData = navController.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("RESULT_SELECTED_PROVIDER")
                val state = liveData?.let { AccountScreens.observeLiveData(it) }
                val result = try {
                    Objects.toString(state)
                    LogHolder.log()
                    val jsonStr = state?.value as String?
                    val parsed = if (jsonStr != null) {
                        Gson().fromJson(jsonStr, SelectedProviderResult::class.java)
                    } else {
                        null
                    }
                    val m = navController.currentBackStackEntry?.savedStateHandle?.remove<String>("RESULT_SELECTED_PROVIDER")
                    parsed
                } catch (e: Exception) {
                    e.toString()
                    LogHolder.log()
                    null
                }
                AccountScreens.ProviderResultScreen(result)
            }

            2 -> {
                val liveData = navController.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("RESULT_SELECTED_PROVIDER")
                val state = liveData?.let { AccountScreens.observeLiveData(it) }
                val result = try {
                    Objects.toString(state)
                    LogHolder.log()
                    val jsonStr = state?.value as String?
                    val parsed = if (jsonStr != null) {
                        Gson().fromJson(jsonStr, SelectedProviderResult::class.java)
                    } else {
                        null
                    }
                    val m = navController.currentBackStackEntry?.savedStateHandle?.remove<String>("RESULT_SELECTED_PROVIDER")
                    parsed
                } catch (e: Exception) {
                    e.toString()
                    LogHolder.log()
                    null
                }
                RouteScreens.TvGamesScreen(result)
            }

            else -> {
                val liveData = navController.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("RESULT_SELECTED_PROVIDER")
                val state = liveData?.let { AccountScreens.observeLiveData(it) }
                val result = try {
                    Objects.toString(state)
                    LogHolder.log()
                    val jsonStr = state?.value as String?
                    val parsed = if (jsonStr != null) {
                        Gson().fromJson(jsonStr, SelectedProviderResult::class.java)
                    } else {
                        null
                    }
                    val m = navController.currentBackStackEntry?.savedStateHandle?.remove<String>("RESULT_SELECTED_PROVIDER")
                    parsed
                } catch (e: Exception) {
                    e.toString()
                    LogHolder.log()
                    null
                }
                AppScreens.ProviderSelectionScreen(result)
            }
        }
    }

    /** The destination's content, as the navigation graph registers it. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { renderScreen(it) }
}
