package app.navigation2

import N.n_2
import a8.m_2
import android.os.BaseBundle
import app.event.AccountScreens
import app.screens.RouteScreens
import app.ui.bonus.BonusType2
import app.ui.list.AppScreens
import com.google.gson.Gson
import com.pelrenor.ui.games.casino.game.OpenGameInitData
import f2.i_2
import kotlin.jvm.internal.Lambda
import loader.ComposableUtils
import app.ui2.r_2
import v.A_2

/**
 * Each instance is one destination chosen by index, and invoke with four arguments decides whether
 * it renders as a full screen or a bottom sheet.
 */
class RouteScreenBuilder(index: Int) : m_2<Any?, Any?, Any?, Any?, Any?>, Lambda<Any>(4) {
    val index = index

    fun composeScreen(scope: r_2, entry: i_2, composer: n_2?) {
        // Index 29 and any unlisted index fall through to Route29Screen. Sheet indices never reach
        // here through invoke.
        when (index) {
            0 -> RouteScreens.Route0Screen(null, composer, 0, 1)
            1 -> AccountScreens.Route1Screen(null, composer, 0, 1)
            2 -> {
                val arguments: BaseBundle? = entry.a()
                // A missing type becomes 0, so INITIAL_NOT_SELECTED is used. A non-numeric string
                // makes toInt throw NumberFormatException.
                val typeId = arguments?.getString("registrationBonusType")?.toInt() ?: 0
                val bonusType = when (typeId) {
                    1 -> BonusType2.CASINO
                    2 -> BonusType2.SPORT
                    else -> BonusType2.INITIAL_NOT_SELECTED
                }
                AccountScreens.RegistrationBonusScreen(bonusType, null, composer, 0, 2)
            }
            4 -> ComposableUtils.Route4Screen(null, composer, 0, 1)
            5 -> {
                val arguments: BaseBundle? = entry.a()
                // A missing hash is passed on as an empty string, not null.
                val hash = arguments?.getString("hash") ?: ""
                AppScreens.HashScreen(hash, null, composer, 0, 2)
            }
            6 -> RouteScreens.Route6Screen(null, composer, 0, 1)
            7 -> ComposableUtils.Route7Screen(null, composer, 0, 1)
            9 -> RouteScreens.Route9Screen(null, composer, 0, 1)
            10 -> AppScreens.Route10Screen(null, composer, 0, 1)
            11 -> AppScreens.Route11Screen(null, composer, 0, 1)
            12 -> AppScreens.Route12Screen(null, composer, 0, 1)
            13 -> ComposableUtils.Route13Screen(null, composer, 0, 1)
            14 -> AccountScreens.Route14Screen(null, composer, 0, 1)
            15 -> AppScreens.Route15Screen(null, composer, 0, 1)
            16 -> AppScreens.Route16Screen(null, composer, 0, 1)
            17 -> RouteScreens.Route17Screen(null, composer, 0, 1)
            18 -> AccountScreens.Route18Screen(null, composer, 0, 1)
            19 -> {
                val arguments: BaseBundle? = entry.a()
                // Either value, when absent, is passed as an empty string.
                val notificationTitle = arguments?.getString("fromPushNotification") ?: ""
                val promoCodeFromPushNotification = arguments?.getString("promoCodeFromPushNotification") ?: ""
                RouteScreens.PushNotificationPromoScreen(notificationTitle, promoCodeFromPushNotification, null, composer, 0, 4)
            }
            20 -> AppScreens.Route20Screen(null, composer, 0, 1)
            21 -> ComposableUtils.Route21Screen(null, composer, 0, 1)
            22 -> ComposableUtils.Route22Screen(null, composer, 0, 1)
            // Index 23 deliberately renders the same screen as index 11.
            23 -> AppScreens.Route11Screen(null, composer, 0, 1)
            26 -> {
                val arguments: BaseBundle? = entry.a()
                val initDataJson: String? = arguments?.getString("initData")
                // Gson runs only when initData is present; otherwise the screen receives null.
                val initData = initDataJson?.let { jsonString ->
                    Gson().c(OpenGameInitData::class.java, jsonString)
                }
                AccountScreens.OpenGameScreen(initData, null, composer, 0, 2)
            }
            27 -> AppScreens.Route27Screen(null, composer, 0, 1)
            28 -> RouteScreens.Route28Screen(null, composer, 0, 1)
            else -> AppScreens.Route29Screen(null, composer, 0, 1)
        }
    }

    fun composeSheet(scope: A_2, entry: i_2, composer: n_2?) {
        when (index) {
            3 -> {
                val arguments: BaseBundle? = entry.a()
                // Amount is required: a null bundle or missing key throws NullPointerException,
                // and non-numeric text throws NumberFormatException.
                val amount = arguments?.getString("amount")?.toInt()!!
                val tabType = arguments?.getString("tabType")?.toInt()
                // tabType is equally required, because the !! throws when it is absent.
                AppScreens.AmountSheet(amount, tabType!!, null, composer, 0, 4)
            }
            8 -> AccountScreens.Route8Sheet(null, composer, 0, 1)
            24 -> {
                val arguments: BaseBundle? = entry.a()
                val sectionName = arguments?.getString("sectionName") ?: ""
                ComposableUtils.SectionSheet(sectionName, null, composer, 0, 2)
            }
            else -> {
                // This branch covers index 25. A missing provider id becomes -1L, and non-numeric
                // text makes toLong throw.
                val arguments: BaseBundle? = entry.a()
                val sectionName = arguments?.getString("sectionName") ?: ""
                val previousProviderId = arguments?.getString("selectedProviderId")?.toLong() ?: -1L
                RouteScreens.ProviderSelectionSheet(sectionName, previousProviderId, null, composer, 0, 4)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Indices 3, 8, 24 and 25 are bottom-sheet destinations.
        when (index) {
            3, 8, 24, 25 -> {
                // The first argument must be A_2 for sheets and r_2 for screens, or the cast
                // throws ClassCastException. The fourth argument is ignored.
                this.composeSheet(p1 as A_2, p2 as i_2, p3 as n_2?)
            }
            else -> {
                this.composeScreen(p1 as r_2, p2 as i_2, p3 as n_2?)
            }
        }
        return Unit
    }

    companion object {
        /**
         * These shared instances hold no state beyond their index, so reusing them across
         * compositions is fine.
         */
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
