package app.navigation2

/**
 * What the casino route opens on (its argument casinoNavigationParameter, by name): the whole lobby,
 * or its crash-games section.
 */
enum class CasinoNavigationParameter {
    NAVIGATION_WITHOUT_PARAMETERS,
    NAVIGATION_TO_CASINO_CRASH_GAMES,
}
