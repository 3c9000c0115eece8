/*
 * Resolves a marketing launch action into one navigation step. dispatch switches on the action's
 * type, and account screens and game launches are gated by the flag through invokeSelected, which
 * otherwise opens the authorization modal. List screens call the matching nullable
 * MarketingActionsNavigation callback, with projectsName for promo and tournament lists. Id-based
 * promos and tournaments get their id from resolveEntityId and hand it to EntityIdHandler. The
 * remaining helpers map raw action names, project types, game groups and slider titles to values,
 * falling back to NOTHING, null, an empty string or "all".
 */
package app.game.launch

import app.logging.LogHolder
import promo.ActionButton

object MarketingActions {
    fun dispatch(
        commonMarketingEntity: LaunchAction,
        flag: Boolean,
        openUrl: (String) -> Unit,
        openAuthModal: () -> Unit,
        snapshotProvider: (LaunchAction) -> Unit,
        marketingActionsNavigation: MarketingActionsNavigation,
        projectsName: String?,
    ) {
        // True only for an ActionButton; it becomes the EntityIdHandler flag in the id-based promo
        // and tournament branches instead of the caller's flag.
        val isEntityBased = commonMarketingEntity is ActionButton
        when (commonMarketingEntity.action) {
            // With flag true the ActionCallbackInvoker of the given kind runs; with flag false
            // openAuthModal runs instead and the screen is never reached.
            MarketingActionType.OPEN_PROFILE ->
                invokeSelected(openAuthModal, ActionCallbackInvoker(marketingActionsNavigation, 1), flag)
            MarketingActionType.OPEN_BALANCE ->
                invokeSelected(openAuthModal, ActionCallbackInvoker(marketingActionsNavigation, 2), flag)
            MarketingActionType.OPEN_BONUSES ->
                invokeSelected(openAuthModal, ActionCallbackInvoker(marketingActionsNavigation, 3), flag)
            MarketingActionType.OPEN_SECURITY ->
                invokeSelected(openAuthModal, ActionCallbackInvoker(marketingActionsNavigation, 4), flag)
            // Kind 5 has no branch of its own in ActionCallbackInvoker and reaches the cash box
            // through its else.
            MarketingActionType.OPEN_CASHBOX ->
                invokeSelected(openAuthModal, ActionCallbackInvoker(marketingActionsNavigation, 5), flag)
            // A null or empty url opens nothing; any other string goes to openUrl unchanged.
            MarketingActionType.OPEN_LINK ->
                commonMarketingEntity.url?.takeIf { it.isNotEmpty() }?.let(openUrl)
            // Any unknown or null name also ends up here, because actionFromName maps it to
            // NOTHING.
            MarketingActionType.NOTHING ->
                LogHolder.logger.log()
            // All three promo types open the same promo list; the project comes from projectsName,
            // not from the type.
            MarketingActionType.OPEN_PROMO, MarketingActionType.OPEN_PROMO_SPORT, MarketingActionType.OPEN_PROMO_CASINO -> marketingActionsNavigation.openPromoAction?.invoke(projectsName)
            MarketingActionType.OPEN_MAIN ->
                marketingActionsNavigation.openMainAction?.invoke()
            // Game-id actions hand the whole entity to snapshotProvider, behind the same flag
            // check as the account screens.
            MarketingActionType.OPEN_CASINO_GAME_ID, MarketingActionType.OPEN_LIVE_CASINO_ID,
            MarketingActionType.OPEN_TV_GAMES_ID ->
                invokeSelected(openAuthModal, { snapshotProvider(commonMarketingEntity) }, flag)
            // Like the promo types, the three tournament types share one list and take their
            // project from projectsName.
            MarketingActionType.OPEN_TOURNAMENTS, MarketingActionType.OPEN_TOURNAMENT_CASINO, MarketingActionType.OPEN_TOURNAMENT_SPORT -> marketingActionsNavigation.openTournamentsAction?.invoke(projectsName)
            MarketingActionType.OPEN_LIVE_CASINO ->
                marketingActionsNavigation.openLiveCasinoAction?.invoke()
            MarketingActionType.OPEN_TV_GAMES ->
                marketingActionsNavigation.openTvGamesAction?.invoke()
            MarketingActionType.OPEN_PINCOINS ->
                marketingActionsNavigation.openPinCoinsAction?.invoke()
            MarketingActionType.OPEN_PROFILE_GIFTBOXES ->
                marketingActionsNavigation.openProfileGiftBoxesAction?.invoke()
            MarketingActionType.OPEN_PERSONAL_INFO ->
                marketingActionsNavigation.openPersonalInfoAction?.invoke()
            MarketingActionType.OPEN_CASINO ->
                marketingActionsNavigation.openCasinoAction?.invoke()
            // Only a PushAction carries a promo code, so other entities or a null code do nothing.
            MarketingActionType.ACTIVATE_PROMOCODE ->
                (commonMarketingEntity as? PushAction)?.promoCode?.let { marketingActionsNavigation.activatePromoCodeAction?.invoke(it) }
            MarketingActionType.OPEN_SPORT ->
                marketingActionsNavigation.openSportAction?.invoke()
            MarketingActionType.OPEN_V_SPORT ->
                marketingActionsNavigation.openVSportAction?.invoke()
            MarketingActionType.OPEN_LIVE_SPORT ->
                marketingActionsNavigation.openLiveSportAction?.invoke()
            MarketingActionType.OPEN_SPORT_PREMATCH ->
                marketingActionsNavigation.openSportPrematchAction?.invoke()
            MarketingActionType.OPEN_BET_HISTORY ->
                invokeSelected(openAuthModal, ActionCallbackInvoker(marketingActionsNavigation, 0), flag)
            // Tournament ids use kind 1, while promo ids and OPEN_DETAILS use kind 0. For example,
            // url "42" yields 42 even if the id differs, url "abc" or a null url falls back to id,
            // and with neither present no callback runs.
            MarketingActionType.OPEN_TOURNAMENT_CASINO_ID, MarketingActionType.OPEN_TOURNAMENT_SPORT_ID -> resolveEntityId(commonMarketingEntity, EntityIdHandler(marketingActionsNavigation, isEntityBased, projectsName, 1))
            MarketingActionType.OPEN_PROMO_SPORT_ID, MarketingActionType.OPEN_PROMO_CASINO_ID,
            MarketingActionType.OPEN_DETAILS -> resolveEntityId(commonMarketingEntity, EntityIdHandler(marketingActionsNavigation, isEntityBased, projectsName, 0))
            else -> Unit
        }

    }

    // Runs the action when the flag is set, otherwise opens the authorization modal.
    fun invokeSelected(
        authModal: () -> Unit,
        action: () -> Unit,
        flag: Boolean,
    ) {
        if (flag) {
            action()
        } else {
            authModal()
        }
    }

    // A numeric url wins over the entity's own id.
    fun resolveEntityId(action: LaunchAction, onId: (Long) -> Unit) {
        (action.url?.toLongOrNull() ?: action.id)?.let(onId)
    }

    /**
     * Sorts the project-specific promo and tournament types into casino or sport and the two plain
     * list types into all. Every other type returns null, including OPEN_DETAILS.
     */
    fun projectTypeOf(action: MarketingActionType): String? = when (action) {
        MarketingActionType.OPEN_TOURNAMENT_CASINO,
        MarketingActionType.OPEN_TOURNAMENT_CASINO_ID,
        MarketingActionType.OPEN_PROMO_CASINO,
        MarketingActionType.OPEN_PROMO_CASINO_ID,
        -> "casino"

        MarketingActionType.OPEN_TOURNAMENT_SPORT,
        MarketingActionType.OPEN_TOURNAMENT_SPORT_ID,
        MarketingActionType.OPEN_PROMO_SPORT,
        MarketingActionType.OPEN_PROMO_SPORT_ID,
        -> "sport"

        MarketingActionType.OPEN_PROMO,
        MarketingActionType.OPEN_TOURNAMENTS,
        -> "all"

        else -> null
    }

    /**
     * Only the three game-id types that dispatch sends to snapshotProvider get a group; any other
     * type yields an empty string, never null.
     */
    fun liveGroupOf(action: MarketingActionType): String = when (action) {
        MarketingActionType.OPEN_LIVE_CASINO_ID -> "live"
        MarketingActionType.OPEN_CASINO_GAME_ID -> "casino"
        MarketingActionType.OPEN_TV_GAMES_ID -> "tvgames"
        else -> ""
    }

    /**
     * Matching is exact and case-sensitive, so "openPromo" gives OPEN_PROMO, but "openpromo", null
     * or any unlisted name gives NOTHING, which dispatch only logs. The singular "openTournament"
     * maps to OPEN_TOURNAMENTS.
     */
    fun actionFromName(name: String?): MarketingActionType = when (name) {
        "openProfile" -> MarketingActionType.OPEN_PROFILE
        "openCasinoGameID" -> MarketingActionType.OPEN_CASINO_GAME_ID
        "openTournamentSport" -> MarketingActionType.OPEN_TOURNAMENT_SPORT
        "openLink" -> MarketingActionType.OPEN_LINK
        "openDetails" -> MarketingActionType.OPEN_DETAILS
        "openCashbox" -> MarketingActionType.OPEN_CASHBOX
        "openMain" -> MarketingActionType.OPEN_MAIN
        "openTournament" -> MarketingActionType.OPEN_TOURNAMENTS
        "openBetHistory" -> MarketingActionType.OPEN_BET_HISTORY
        "openCasino" -> MarketingActionType.OPEN_CASINO
        "openLiveSport" -> MarketingActionType.OPEN_LIVE_SPORT
        "openPromo" -> MarketingActionType.OPEN_PROMO
        "openBonuses" -> MarketingActionType.OPEN_BONUSES
        "openProfileGiftboxes" -> MarketingActionType.OPEN_PROFILE_GIFTBOXES
        "openSport" -> MarketingActionType.OPEN_SPORT
        "openTVGames" -> MarketingActionType.OPEN_TV_GAMES
        "activatePromoCode" -> MarketingActionType.ACTIVATE_PROMOCODE
        "openPromoCasinoID" -> MarketingActionType.OPEN_PROMO_CASINO_ID
        "openTVGamesID" -> MarketingActionType.OPEN_TV_GAMES_ID
        "openLiveCasino" -> MarketingActionType.OPEN_LIVE_CASINO
        "openPromoCasino" -> MarketingActionType.OPEN_PROMO_CASINO
        "openTournamentCasinoID" -> MarketingActionType.OPEN_TOURNAMENT_CASINO_ID
        "openPromoSportID" -> MarketingActionType.OPEN_PROMO_SPORT_ID
        "openPromoSport" -> MarketingActionType.OPEN_PROMO_SPORT
        "openSportPrematch" -> MarketingActionType.OPEN_SPORT_PREMATCH
        "openPersonalInfo" -> MarketingActionType.OPEN_PERSONAL_INFO
        "openTournamentCasino" -> MarketingActionType.OPEN_TOURNAMENT_CASINO
        "openPincoins" -> MarketingActionType.OPEN_PINCOINS
        "openBalance" -> MarketingActionType.OPEN_BALANCE
        "openSecurity" -> MarketingActionType.OPEN_SECURITY
        "openVsport" -> MarketingActionType.OPEN_V_SPORT
        "openTournamentSportID" -> MarketingActionType.OPEN_TOURNAMENT_SPORT_ID
        "openLiveCasinoID" -> MarketingActionType.OPEN_LIVE_CASINO_ID
        else -> MarketingActionType.NOTHING
    }

    /** A home slider's title (its project) as the project the lists it opens show; none means all. */
    fun resolveTitle(title: String?): String = title?.takeIf { it.isNotEmpty() } ?: "all"
}
