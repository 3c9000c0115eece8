/*
 * Holds one optional handler per marketing destination, using three handler kinds.
 * NavigationLauncher covers most screens. ProjectNavigationLauncher covers promos, tournaments and
 * promo-code activation. EventMessageHandler covers the promo-id and tournament-id actions. A null
 * field means no handler is supplied for that destination. MarketingActionHandler gets an instance
 * from actionHandlers() and passes it to MarketingActions.dispatch.
 */
package app.game.launch

data class MarketingActionsNavigation(
    val openProfileAction: NavigationLauncher?,
    val openBalanceAction: NavigationLauncher?,
    val openBonusesAction: NavigationLauncher?,
    val openSecurityAction: NavigationLauncher?,
    val openCashBoxAction: NavigationLauncher?,
    val openPromoAction: ProjectNavigationLauncher?,
    val openPromoIdAction: EventMessageHandler?,
    val openTournamentsAction: ProjectNavigationLauncher?,
    val openTournamentIdAction: EventMessageHandler?,
    val openMainAction: NavigationLauncher?,
    val openCasinoAction: NavigationLauncher?,
    val openLiveCasinoAction: NavigationLauncher?,
    val openTvGamesAction: NavigationLauncher?,
    val openPinCoinsAction: NavigationLauncher?,
    val openProfileGiftBoxesAction: NavigationLauncher?,
    val openPersonalInfoAction: NavigationLauncher?,
    val openSportAction: NavigationLauncher?,
    val openVSportAction: NavigationLauncher?,
    val openLiveSportAction: NavigationLauncher?,
    val openSportPrematchAction: NavigationLauncher?,
    val openBetHistoryAction: NavigationLauncher?,
    val activatePromoCodeAction: ProjectNavigationLauncher?
)
