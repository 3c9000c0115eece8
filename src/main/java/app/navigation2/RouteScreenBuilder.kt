/*
 * Maps a fixed integer index to the composable drawn for one navigation destination. It reads
 * string arguments from the back stack entry and converts them to the types each screen takes.
 * composeScreen and composeSheet both switch on the same index, and the companion holds one shared
 * instance per index from 0 to 29.
 */
package app.navigation2

import android.os.BaseBundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.event.AccountScreens
import app.screens.RouteScreens
import app.ui.bonus.BonusType2
import app.ui.list.AppScreens
import com.google.gson.Gson
import com.pelrenor.ui.games.casino.game.OpenGameInitData
import loader.ComposableUtils

/**
 * Each instance is one destination chosen by index; ScreenRoutes renders it as a full screen
 * (composeScreen) or, for indices 3, 8, 24 and 25, as a bottom sheet (composeSheet).
 */
class RouteScreenBuilder(index: Int) {
    /**
     * Set at construction and never changed, so a given instance always renders the same
     * destination.
     */
    val index = index

    @Composable
    fun composeScreen(entry: NavBackStackEntry) {
        // Indices with no branch here, including the sheet indices 3, 8, 24 and 25, fall through
        // to Route29Screen.
        when (index) {
            0 -> RouteScreens.Route0Screen()
            1 -> AccountScreens.Route1Screen()
            2 -> {
                val arguments: BaseBundle? = entry.arguments
                // Arguments arrive as strings. A missing value gives 0 and so
                // INITIAL_NOT_SELECTED, and a non-numeric one makes toInt throw. For example, "2"
                // maps to SPORT.
                val typeId = arguments?.getString("registrationBonusType")?.toInt() ?: 0
                val bonusType = when (typeId) {
                    1 -> BonusType2.CASINO
                    2 -> BonusType2.SPORT
                    else -> BonusType2.INITIAL_NOT_SELECTED
                }
                AccountScreens.RegistrationBonusScreen(bonusType)
            }
            4 -> ComposableUtils.Route4Screen()
            5 -> {
                val arguments: BaseBundle? = entry.arguments
                // A missing hash becomes an empty string, so HashScreen never receives null.
                val hash = arguments?.getString("hash") ?: ""
                AppScreens.HashScreen(hash)
            }
            6 -> RouteScreens.Route6Screen()
            7 -> ComposableUtils.Route7Screen()
            9 -> RouteScreens.Route9Screen()
            10 -> AppScreens.Route10Screen()
            11 -> AppScreens.Route11Screen()
            12 -> AppScreens.Route12Screen()
            13 -> ComposableUtils.Route13Screen()
            14 -> AccountScreens.Route14Screen()
            15 -> AppScreens.Route15Screen()
            16 -> AppScreens.Route16Screen()
            17 -> RouteScreens.Route17Screen()
            18 -> AccountScreens.Route18Screen()
            19 -> {
                val arguments: BaseBundle? = entry.arguments
                // Both push-notification values default to empty strings when absent.
                val notificationTitle = arguments?.getString("fromPushNotification") ?: ""
                val promoCodeFromPushNotification = arguments?.getString("promoCodeFromPushNotification") ?: ""
                RouteScreens.PushNotificationPromoScreen(notificationTitle, promoCodeFromPushNotification)
            }
            20 -> AppScreens.Route20Screen()
            21 -> ComposableUtils.Route21Screen()
            22 -> ComposableUtils.Route22Screen()
            // Index 23 shows the same screen as index 11.
            23 -> AppScreens.Route11Screen()
            26 -> {
                val arguments: BaseBundle? = entry.arguments
                // initData holds JSON. Gson parses it into OpenGameInitData, and malformed JSON
                // makes Gson throw. If the argument is missing, OpenGameScreen receives null.
                val initDataJson: String? = arguments?.getString("initData")
                val initData = initDataJson?.let { jsonString ->
                    Gson().fromJson(jsonString, OpenGameInitData::class.java)
                }
                AccountScreens.OpenGameScreen(initData)
            }
            27 -> AppScreens.Route27Screen()
            28 -> RouteScreens.Route28Screen()
            else -> AppScreens.Route29Screen()
        }
    }

    @Composable
    fun composeSheet(entry: NavBackStackEntry) {
        when (index) {
            3 -> {
                val arguments: BaseBundle? = entry.arguments
                // Unlike the other branches, amount and tabType are required. A missing value
                // fails the !! with a NullPointerException, and a non-numeric one fails in toInt.
                val amount = arguments?.getString("amount")?.toInt()!!
                val tabType = arguments?.getString("tabType")?.toInt()
                AppScreens.AmountSheet(amount, tabType!!)
            }
            8 -> AccountScreens.Route8Sheet()
            24 -> {
                val arguments: BaseBundle? = entry.arguments
                val sectionName = arguments?.getString("sectionName") ?: ""
                ComposableUtils.SectionSheet(sectionName)
            }
            else -> {
                val arguments: BaseBundle? = entry.arguments
                val sectionName = arguments?.getString("sectionName") ?: ""
                // A missing selectedProviderId becomes -1, while a non-numeric one makes toLong
                // throw.
                val previousProviderId = arguments?.getString("selectedProviderId")?.toLong() ?: -1L
                RouteScreens.ProviderSelectionSheet(sectionName, previousProviderId)
            }
        }
    }

    /**
     * SCREEN_n always wraps index n, so callers share these instances rather than building new
     * ones.
     */
    companion object {
        val SCREEN_0 = RouteScreenBuilder(0)
        val SCREEN_1 = RouteScreenBuilder(1)
        val SCREEN_2 = RouteScreenBuilder(2)
        val SCREEN_3 = RouteScreenBuilder(3)
        val SCREEN_4 = RouteScreenBuilder(4)
        val SCREEN_5 = RouteScreenBuilder(5)
        val SCREEN_6 = RouteScreenBuilder(6)
        val SCREEN_7 = RouteScreenBuilder(7)
        val SCREEN_8 = RouteScreenBuilder(8)
        val SCREEN_9 = RouteScreenBuilder(9)
        val SCREEN_10 = RouteScreenBuilder(10)
        val SCREEN_11 = RouteScreenBuilder(11)
        val SCREEN_12 = RouteScreenBuilder(12)
        val SCREEN_13 = RouteScreenBuilder(13)
        val SCREEN_14 = RouteScreenBuilder(14)
        val SCREEN_15 = RouteScreenBuilder(15)
        val SCREEN_16 = RouteScreenBuilder(16)
        val SCREEN_17 = RouteScreenBuilder(17)
        val SCREEN_18 = RouteScreenBuilder(18)
        val SCREEN_19 = RouteScreenBuilder(19)
        val SCREEN_20 = RouteScreenBuilder(20)
        val SCREEN_21 = RouteScreenBuilder(21)
        val SCREEN_22 = RouteScreenBuilder(22)
        val SCREEN_23 = RouteScreenBuilder(23)
        val SCREEN_24 = RouteScreenBuilder(24)
        val SCREEN_25 = RouteScreenBuilder(25)
        val SCREEN_26 = RouteScreenBuilder(26)
        val SCREEN_27 = RouteScreenBuilder(27)
        val SCREEN_28 = RouteScreenBuilder(28)
        val SCREEN_29 = RouteScreenBuilder(29)
    }
}
