package app.navigation2

import T3.a_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.event.AccountScreens
import app.ui.list.AppScreens
import app.ui2.ComposableScope
import com.google.gson.Gson
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import functions.ComposableFunction4
import java.util.Objects
import logging.LogHolder

/**
 * Renders one of four screens, picked by variant, each fed the same provider result read from
 * saved state. Unlisted variants fall to the last branch.
 */
class SelectedProviderScreen(
    private val navController: NavHostController,
    private val variant: Int
) : ComposableFunction4 {

    private fun renderScreen(scope: ComposableScope, entry: NavBackStackEntry, composer: Composer) {
        when (variant) {
            0 -> {
                // A missing controller entry, handle or live data leaves state null, so the screen
                // gets a null result.
                val liveData = navController.f()?.savedStateHandle?.b()
                val state = liveData?.let { AccountScreens.observeLiveData(it, composer) }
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
                    val m = navController.f()?.savedStateHandle?.c<String>("RESULT_SELECTED_PROVIDER")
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
                AppScreens.CasinoScreen(result, navParam, composer, 8)
            }

            1 -> {
                val liveData = navController.f()?.savedStateHandle?.b()
                val state = liveData?.let { AccountScreens.observeLiveData(it, composer) }
                val result = try {
                    Objects.toString(state)
                    LogHolder.log()
                    val jsonStr = state?.value as String?
                    val parsed = if (jsonStr != null) {
                        Gson().fromJson(jsonStr, SelectedProviderResult::class.java)
                    } else {
                        null
                    }
                    val m = navController.f()?.savedStateHandle?.c<String>("RESULT_SELECTED_PROVIDER")
                    parsed
                } catch (e: Exception) {
                    e.toString()
                    LogHolder.log()
                    null
                }
                AccountScreens.ProviderResultScreen(result, null, composer, 8, 2)
            }

            2 -> {
                val liveData = navController.f()?.savedStateHandle?.b()
                val state = liveData?.let { AccountScreens.observeLiveData(it, composer) }
                val result = try {
                    Objects.toString(state)
                    LogHolder.log()
                    val jsonStr = state?.value as String?
                    val parsed = if (jsonStr != null) {
                        Gson().fromJson(jsonStr, SelectedProviderResult::class.java)
                    } else {
                        null
                    }
                    val m = navController.f()?.savedStateHandle?.c<String>("RESULT_SELECTED_PROVIDER")
                    parsed
                } catch (e: Exception) {
                    e.toString()
                    LogHolder.log()
                    null
                }
                a_2.w0(result, composer, 8)
            }

            else -> {
                val liveData = navController.f()?.savedStateHandle?.b()
                val state = liveData?.let { AccountScreens.observeLiveData(it, composer) }
                val result = try {
                    Objects.toString(state)
                    LogHolder.log()
                    val jsonStr = state?.value as String?
                    val parsed = if (jsonStr != null) {
                        Gson().fromJson(jsonStr, SelectedProviderResult::class.java)
                    } else {
                        null
                    }
                    val m = navController.f()?.savedStateHandle?.c<String>("RESULT_SELECTED_PROVIDER")
                    parsed
                } catch (e: Exception) {
                    e.toString()
                    LogHolder.log()
                    null
                }
                AppScreens.ProviderSelectionScreen(result, null, composer, 8, 2)
            }
        }
    }

    /**
     * Arguments must be ComposableScope, NavBackStackEntry and Composer in that order, or a cast
     * throws ClassCastException. The fourth is ignored.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        renderScreen(p1 as ComposableScope, p2 as NavBackStackEntry, p3 as Composer)
        return Unit

    }
}
