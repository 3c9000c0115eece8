/*
 * Keeps two navigation callbacks that are assigned after construction, and hands out one action
 * handler per marketing destination. Each handler is built around this manager and a number.
 * NavigationLauncher receives each of the numbers 0 to 16 once, ProjectNavigationLauncher 0 to 2,
 * and EventMessageHandler 0 and 1.
 */
package app.game.launch

/**
 * Holds the app view model's navigation callbacks and builds from them the MarketingActionsNavigation
 * that pushes, banners and marketing popups open their screens through.
 */
class MarketingActionsNavigationManager {
    /**
     * Both callbacks stay null until something assigns them. The handlers are given the manager
     * itself, not these values, when they are built.
     */
    var navigate: ((String) -> Unit)? = null
    var navigateWithParameters: ((String, String?, Boolean, Boolean) -> Unit)? = null

    /** Opens a route with the navigateWithParameters arguments: route, pattern and the two flags. */
    val openComposable: ((String, String?, Boolean, Boolean) -> Unit)?
        get() = navigateWithParameters

    /**
     * Each call builds a fresh set of handler objects. The arguments follow the parameter names,
     * so the numbers appear out of order.
     */
    fun actionHandlers(): MarketingActionsNavigation = MarketingActionsNavigation(
        openProfileAction = NavigationLauncher(this, 10),
        openBalanceAction = NavigationLauncher(this, 13),
        openBonusesAction = NavigationLauncher(this, 14),
        openSecurityAction = NavigationLauncher(this, 15),
        openCashBoxAction = NavigationLauncher(this, 16),
        openPromoAction = ProjectNavigationLauncher(this, 1),
        openPromoIdAction = EventMessageHandler(this, 0),
        openTournamentsAction = ProjectNavigationLauncher(this, 2),
        openTournamentIdAction = EventMessageHandler(this, 1),
        openMainAction = NavigationLauncher(this, 0),
        openCasinoAction = NavigationLauncher(this, 1),
        openLiveCasinoAction = NavigationLauncher(this, 2),
        openTvGamesAction = NavigationLauncher(this, 3),
        openPinCoinsAction = NavigationLauncher(this, 4),
        openProfileGiftBoxesAction = NavigationLauncher(this, 5),
        openPersonalInfoAction = NavigationLauncher(this, 6),
        openSportAction = NavigationLauncher(this, 7),
        openVSportAction = NavigationLauncher(this, 8),
        openLiveSportAction = NavigationLauncher(this, 9),
        openSportPrematchAction = NavigationLauncher(this, 11),
        openBetHistoryAction = NavigationLauncher(this, 12),
        activatePromoCodeAction = ProjectNavigationLauncher(this, 0),
    )
}
