package app.navigation4

import androidx.annotation.StringRes
import com.pelrenor.R

/**
 * The side menu's entries, in NavigationViewModel.navigateTo's ordinal order; each entry's name is
 * what the menu's analytics event reports.
 */
enum class EditMode(@StringRes val title: Int) {
    PROMO(R.string.menu_promo),
    TOURNAMENTS(R.string.menu_tournaments),
    CASINO(R.string.menu_casino),
    LIVE_DEALERS(R.string.menu_live_dealers),
    CRASH_GAMES(R.string.menu_crash_games),
    TV_GAMES(R.string.menu_tv_games),
    SPORT(R.string.menu_sport),
    LIVE_SPORT(R.string.menu_live_sport),
    BET_HISTORY(R.string.menu_bet_history),
    ESPORTS(R.string.menu_esports),
    V_SPORT(R.string.menu_v_sport),
    PIN_COINS(R.string.menu_pin_coins),
    GIFT_BOX(R.string.menu_gift_box),
    LANGUAGE(R.string.menu_language),
    SUPPORT_CHAT(R.string.menu_support_chat),
    INFO(R.string.menu_info),
}
