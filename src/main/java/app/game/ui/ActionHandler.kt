/*
 * Maps a fixed integer action id to one result value and hands it to the callback, logging
 * analytics events first for some ids. The id and callback are fixed at construction, so every
 * invoke call runs the same branch again, logging again and delivering an equal result each time.
 * Ids 0 to 28 each select a specific value. Any other id, negative ones included, falls through to
 * a date range built from the current time.
 */
package app.game.ui

import app.balance2.BalanceItem
import app.bonus.BonusesNavAction
import app.common.AnalyticsEvents
import app.operations.history.DateRange
import app.operations.history.MenuItem
import app.operations.history.PastMonthRange
import app.operations.history.PastWeekRange
import appstate.GiftBoxItem
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import navigation.ScreenEvents
import org.joda.time.DateTime
import profile.SettingsItem
import registration.RegistrationType
import ui.utils.toUnixSeconds

/** Passes the result selected by [actionId] to [onResult], logging analytics events where needed. */
class ActionHandler(private val actionId: Int, private val onResult: (Any?) -> Unit) : Function0<Unit> {
    /**
     * In each branch that logs, the analytics calls run before onResult, so the events are
     * recorded before the callback gets control.
     */
    override fun invoke() {
        when (actionId) {
            // Ids 0 and 1 swap their arguments: id 0 delivers SelectionEvent(1) and id 1 delivers
            // SelectionEvent(0).
            0 -> {
                onResult.invoke(SelectionEvent(1))
            }
            1 -> {
                onResult.invoke(SelectionEvent(0))
            }
            2 -> {
                onResult.invoke(ScreenEvents.CLOSE)
            }
            3 -> {
                // The registration event is logged with the lowercased type name, so this branch
                // logs "casino" and the next one logs "sport".
                val type = "CASINO".lowercase()
                AnalyticsEvents.logEvent("button_registration", type)
                onResult.invoke(RegistrationType.CASINO)
            }
            4 -> {
                val type = "SPORT".lowercase()
                AnalyticsEvents.logEvent("button_registration", type)
                onResult.invoke(RegistrationType.SPORT)
            }
            5 -> {
                // Id 5 delivers a provider result built from null and 2, with no analytics.
                onResult.invoke(SelectedProviderResult(null, 2))
            }
            6 -> {
                AnalyticsEvents.trackEvent("identification", "verification_button_click")
                onResult.invoke(SettingsItem.VERIFICATION)
            }
            7 -> {
                // Ids 7 and 8 behave the same: both log the settings and balance_button events and
                // deliver BALANCE.
                AnalyticsEvents.trackEvent("settings", "balance")
                AnalyticsEvents.trackEvent("balance_button")
                onResult.invoke(SettingsItem.BALANCE)
            }
            8 -> {
                AnalyticsEvents.trackEvent("settings", "balance")
                AnalyticsEvents.trackEvent("balance_button")
                onResult.invoke(SettingsItem.BALANCE)
            }
            9 -> {
                AnalyticsEvents.trackEvent("settings", "bonuses")
                onResult.invoke(SettingsItem.BONUSES)
            }
            10 -> {
                AnalyticsEvents.trackEvent("settings", "gift_box")
                onResult.invoke(SettingsItem.GIFT_BOX)
            }
            11 -> {
                AnalyticsEvents.trackEvent("settings", "bet_history")
                onResult.invoke(SettingsItem.BET_HISTORY)
            }
            12 -> {
                AnalyticsEvents.trackEvent("settings", "personal_data")
                onResult.invoke(SettingsItem.PERSONAL_DATA)
            }
            13 -> {
                AnalyticsEvents.trackEvent("settings", "security")
                onResult.invoke(SettingsItem.SECURITY)
            }
            14 -> {
                AnalyticsEvents.trackEvent("settings", "all_titles_link_click")
                onResult.invoke(SettingsItem.ALL_LOYALTY_TITLES)
            }
            15 -> {
                AnalyticsEvents.trackEvent("balance", "transaction_history")
                onResult.invoke(BalanceItem.TRANSACTION_HISTORY)
            }
            16 -> {
                AnalyticsEvents.trackEvent("bonuses", "show_promo")
                onResult.invoke(BonusesNavAction.PROMO)
            }
            17 -> {
                // Ids 17 and 18 behave the same, logging to_games and delivering
                // GiftBoxItem.Games.
                AnalyticsEvents.trackEvent("gift_box", "to_games")
                onResult.invoke(GiftBoxItem.Games)
            }
            18 -> {
                AnalyticsEvents.trackEvent("gift_box", "to_games")
                onResult.invoke(GiftBoxItem.Games)
            }
            19 -> {
                AnalyticsEvents.trackEvent("gift_box", "billing_history_button_click")
                onResult.invoke(GiftBoxItem.ChargesList)
            }
            // Ids 20 to 26 deliver operation history menu filters without logging anything.
            20 -> {
                onResult.invoke(MenuItem.ALL)
            }
            21 -> {
                onResult.invoke(MenuItem.WINS)
            }
            22 -> {
                onResult.invoke(MenuItem.WITHDRAWALS)
            }
            23 -> {
                onResult.invoke(MenuItem.DEPOSITS)
            }
            24 -> {
                onResult.invoke(MenuItem.OTHER)
            }
            25 -> {
                onResult.invoke(MenuItem.BONUSES)
            }
            26 -> {
                onResult.invoke(MenuItem.BETS)
            }
            // Ids 27 and 28 deliver preset range objects rather than building a new DateRange.
            27 -> {
                onResult.invoke(PastWeekRange)
            }
            28 -> {
                onResult.invoke(PastMonthRange)
            }
            else -> {
                // Fallback for any id outside 0 to 28, for example 29 or -1. Start and end come
                // from two separate DateTime() readings converted to Unix seconds. They are
                // usually equal, but the end can be one second later if the two readings fall on
                // either side of a second boundary.
                onResult.invoke(DateRange(toUnixSeconds(DateTime()), toUnixSeconds(DateTime())))
            }
        }
    }
}
