package app.game.launch

/**
 * What a push or banner action opens. MarketingActions.actionFromName maps the payload's action
 * names to these; NOTHING stands for a missing or unknown name. Callers group the promo and
 * tournament lists by ordinal (PromoButtonClick, the promo details' button): 7 and 10 are the
 * all-project lists, 25 to 32 the casino (25, 26, 31, 32) and sport (27 to 30) ones.
 */
enum class MarketingActionType {
    OPEN_PROFILE,
    OPEN_CASINO_GAME_ID,
    OPEN_LINK,
    OPEN_DETAILS,
    OPEN_CASHBOX,
    OPEN_MAIN,
    OPEN_BET_HISTORY,
    OPEN_TOURNAMENTS,
    OPEN_CASINO,
    OPEN_LIVE_SPORT,
    OPEN_PROMO,
    OPEN_BONUSES,
    OPEN_PROFILE_GIFTBOXES,
    OPEN_SPORT,
    OPEN_TV_GAMES,
    ACTIVATE_PROMOCODE,
    OPEN_TV_GAMES_ID,
    OPEN_LIVE_CASINO,
    OPEN_SPORT_PREMATCH,
    OPEN_PERSONAL_INFO,
    OPEN_PINCOINS,
    OPEN_BALANCE,
    OPEN_SECURITY,
    OPEN_V_SPORT,
    OPEN_LIVE_CASINO_ID,
    OPEN_TOURNAMENT_CASINO,
    OPEN_TOURNAMENT_CASINO_ID,
    OPEN_TOURNAMENT_SPORT,
    OPEN_TOURNAMENT_SPORT_ID,
    OPEN_PROMO_SPORT,
    OPEN_PROMO_SPORT_ID,
    OPEN_PROMO_CASINO,
    OPEN_PROMO_CASINO_ID,
    NOTHING,
}
