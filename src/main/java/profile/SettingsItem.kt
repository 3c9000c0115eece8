package profile

/**
 * The profile screen's menu entries. ActionDispatcher routes them by ordinal, so the order is the
 * menu's order; ALL_LOYALTY_TITLES is the level card's link.
 */
enum class SettingsItem {
    PIN_COINS,
    VERIFICATION,
    BALANCE,
    BONUSES,
    GIFT_BOX,
    PERSONAL_DATA,
    SECURITY,
    BET_HISTORY,
    ALL_LOYALTY_TITLES,
}
