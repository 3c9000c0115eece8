/*
 * Registers the main navigation graph's destinations on the NavGraphBuilder passed to invoke,
 * reading nothing from the builder and storing nothing between calls. Each registration pairs a
 * route object with an optional ScreenTransition and a content taken mostly from shared
 * ScreenRoutes fields. The four lobby routes instead take the content of a SelectedProviderScreen
 * bound to navController. There are 45 addScreen calls, 16 of them with SLIDE and the rest with a
 * null transition, plus 5 Accompanist bottomSheet calls keyed by each route's pathTemplate string.
 * The bottomSheet calls are why the class carries the ExperimentalMaterialNavigationApi opt-in.
 */
package app.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.event.NavGraphBuilderExtensions
import app.navigation2.BalanceScreen
import app.navigation2.BetHistoryScreen
import app.navigation2.BonusesRoute
import app.navigation2.CashBoxScreen
import app.navigation2.CasinoRoute
import app.navigation2.ChangePasswordScreen
import app.navigation2.ChargesListScreen
import app.navigation2.ChatScreen
import app.navigation2.ForceUpdateScreen
import forceupdate.ForceUpdateComposables
import app.navigation2.GameScreen
import app.navigation2.GiftBoxContentScreen
import app.navigation2.GiftBoxesScreen
import app.navigation2.HistoryOperationScreen
import app.navigation2.HomeScreen
import app.navigation2.InfoPagesScreen
import app.navigation2.LevelsRoute
import app.ui.list.AppScreens
import profile.koinScreenViewModel
import app.navigation2.LiveDealersScreen
import app.navigation2.LiveSportsScreen
import app.navigation2.NavMenuScreen
import app.navigation2.NewPasswordScreen
import app.navigation2.PersonalDataScreen
import app.navigation2.PinCoinsScreen
import app.navigation2.ProfileContactsScreen
import app.navigation2.ProfileInfoScreen
import app.navigation2.ProfileScreen
import app.navigation2.ProfileSettingsScreen
import app.navigation2.PromoDetailsRoute
import app.navigation2.PromoScreen
import app.navigation2.ProvidersScreen
import app.navigation2.RecoveryScreen
import app.navigation2.RegistrationScreen
import app.navigation2.RestrictedGeoScreen
import app.navigation2.SearchScreen
import app.navigation2.SelectedProviderScreen
import app.navigation2.SecurityScreen
import app.navigation2.SessionHistoryScreen
import app.navigation2.SplashScreen
import app.navigation2.SportsEsportsScreen
import app.navigation2.TechWorksScreen
import app.navigation2.TopSportRoute
import app.navigation2.TournamentDetailsRoute
import app.navigation2.TournamentGamesScreen
import app.navigation2.TournamentsScreen
import app.navigation2.TvGamesScreen
import app.navigation2.TwoFactorScreen
import app.navigation2.UpcomingScreen
import app.navigation2.VSportScreen
import app.navigation2.VerificationScreen
import app.navigation2.WebViewScreen
import app.navigation2.WelcomeScreen
import app.navigation2.ScreenRoutes
import app.navigation2.ScreenTransition
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * The main screen's navigation graph: every variant registers all destinations on the builder
 * (the recovered variant 0 was the NavHost's own back-press effect, which the library runs).
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
class NavHostContentBuilder(val navController: NavHostController, val variant: Int) : (NavGraphBuilder) -> Unit {
    /**
     * Builds the whole graph in one pass, in the order written, so any route added here becomes
     * reachable only once this call has run on the builder the host uses.
     */
    override fun invoke(p1: NavGraphBuilder) {
        // The when has only an else branch, so every variant value, including 0, produces the
        // identical set of registrations.
        return when (variant) {
            else -> {
                // All registrations below go to this same builder, so a new route only has to be
                // added as another call in this block.
                val builder = p1
                // The third argument is the transition; null here leaves the destination without
                // the SLIDE treatment given to the account screens further down.
                NavGraphBuilderExtensions.addScreen(builder, BalanceScreen.INSTANCE, null, ScreenRoutes.screen0Helper)
                // The chat route's first registration, with a null transition.
                NavGraphBuilderExtensions.addScreen(builder, ChatScreen.INSTANCE, null, ScreenRoutes.screen11Helper)
                // Registered right after chat, also with a null transition.
                NavGraphBuilderExtensions.addScreen(builder, GiftBoxesScreen.INSTANCE, null, ScreenRoutes.screen22Helper)
                // The game lobbies (casino, live dealers, TV games, virtual sport) build their content
                // from the controller through SelectedProviderScreen variants 0 to 3.
                NavGraphBuilderExtensions.addScreen(
                    builder,
                    CasinoRoute,
                    null,
                    SelectedProviderScreen(navController, 0).content,
                )
                // Each lobby gets its own SelectedProviderScreen instance, and its content
                // property is read at registration time, so the variant number alone selects which
                // lobby content is built.
                NavGraphBuilderExtensions.addScreen(
                    builder,
                    LiveDealersScreen.INSTANCE,
                    null,
                    SelectedProviderScreen(navController, 1).content,
                )
                // Variant 2 of SelectedProviderScreen, sharing the same navController as the other
                // lobbies so they navigate within one back stack.
                NavGraphBuilderExtensions.addScreen(
                    builder,
                    TvGamesScreen.INSTANCE,
                    null,
                    SelectedProviderScreen(navController, 2).content,
                )
                // Variant 3 is the last lobby; adding a fifth would need a new
                // SelectedProviderScreen variant as well as a call here.
                NavGraphBuilderExtensions.addScreen(
                    builder,
                    VSportScreen.INSTANCE,
                    null,
                    SelectedProviderScreen(navController, 3).content,
                )
                // Destinations 08, 16, 21, 34 and 35 are bottom sheets, registered by route
                // string instead of addScreen.
                builder.bottomSheet(VerificationScreen.INSTANCE.pathTemplate, content = ScreenRoutes.bottomSheetScreen)
                // TopSportRoute is referenced by its TOP_SPORT member rather than an INSTANCE
                // object, unlike most routes in this block.
                NavGraphBuilderExtensions.addScreen(builder, TopSportRoute.TOP_SPORT, null, ScreenRoutes.matchWithArgsScreen)
                // From here to the profile route, each destination passes a null transition and a
                // ScreenRoutes field as content.
                NavGraphBuilderExtensions.addScreen(builder, UpcomingScreen.INSTANCE, null, ScreenRoutes.euroFestScreen)
                NavGraphBuilderExtensions.addScreen(builder, InfoPagesScreen.INSTANCE, null, ScreenRoutes.favoritesScreen)
                NavGraphBuilderExtensions.addScreen(builder, LiveSportsScreen.INSTANCE, null, ScreenRoutes.promoScreen)
                // PinCoinsScreen uses the ScreenRoutes.defaultScreen content.
                NavGraphBuilderExtensions.addScreen(builder, PinCoinsScreen.INSTANCE, null, ScreenRoutes.defaultScreen)
                // Profile and registration both keep the null transition, although their
                // sub-screens below use SLIDE.
                NavGraphBuilderExtensions.addScreen(builder, ProfileScreen.INSTANCE, null, ScreenRoutes.screen1Helper)
                NavGraphBuilderExtensions.addScreen(builder, RegistrationScreen.INSTANCE, null, ScreenRoutes.screen2Helper)
                // This bottom sheet is keyed by the cash box pathTemplate, so navigation to it
                // must use that exact string form of the route.
                builder.bottomSheet(CashBoxScreen.INSTANCE.pathTemplate, content = ScreenRoutes.screen3Helper)
                // Restricted geo keeps a null transition and sits just before the run of SLIDE
                // registrations.
                NavGraphBuilderExtensions.addScreen(builder, RestrictedGeoScreen.INSTANCE, null, ScreenRoutes.screen4Helper)
                // Most screens from here to the session history route use the SLIDE transition.
                NavGraphBuilderExtensions.addScreen(builder, NewPasswordScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen5Helper)
                // SLIDE is passed explicitly on every registration that wants it; no transition
                // carries over from one call to the next.
                NavGraphBuilderExtensions.addScreen(builder, BetHistoryScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen6Helper)
                NavGraphBuilderExtensions.addScreen(builder, ChangePasswordScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen7Helper)
                // Two-factor is a bottom sheet placed between SLIDE screens, so it gets no
                // transition argument at all.
                builder.bottomSheet(TwoFactorScreen.INSTANCE.pathTemplate, content = ScreenRoutes.screen8Helper)
                NavGraphBuilderExtensions.addScreen(builder, ChargesListScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen9Helper)
                NavGraphBuilderExtensions.addScreen(builder, GiftBoxContentScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen10Helper)
                // Splash breaks the SLIDE run with a null transition.
                NavGraphBuilderExtensions.addScreen(builder, SplashScreen.INSTANCE, null, ScreenRoutes.screen12Helper)
                // Back to SLIDE for the history, personal data, contacts, info and recovery
                // screens that follow.
                NavGraphBuilderExtensions.addScreen(builder, HistoryOperationScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen13Helper)
                NavGraphBuilderExtensions.addScreen(builder, PersonalDataScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen14Helper)
                NavGraphBuilderExtensions.addScreen(builder, ProfileContactsScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen15Helper)
                NavGraphBuilderExtensions.addScreen(builder, ProfileInfoScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen16Helper)
                NavGraphBuilderExtensions.addScreen(builder, RecoveryScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen17Helper)
                // Tech works takes a null transition.
                NavGraphBuilderExtensions.addScreen(builder, TechWorksScreen.INSTANCE, null, ScreenRoutes.screen18Helper)
                // BonusesRoute is passed as an object without INSTANCE, yet it still gets SLIDE
                // like its neighbours.
                NavGraphBuilderExtensions.addScreen(builder, BonusesRoute, ScreenTransition.SLIDE, ScreenRoutes.screen19Helper)
                NavGraphBuilderExtensions.addScreen(builder, SecurityScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen20Helper)
                NavGraphBuilderExtensions.addScreen(builder, SessionHistoryScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen21Helper)
                // This is the second registration of the chat route, here with screen23Helper. The
                // first uses screen11Helper.
                NavGraphBuilderExtensions.addScreen(builder, ChatScreen.INSTANCE, null, ScreenRoutes.screen23Helper)
                // Search and providers are registered back to back as bottom sheets by their
                // pathTemplate strings.
                builder.bottomSheet(SearchScreen.INSTANCE.pathTemplate, content = ScreenRoutes.screen24Helper)
                builder.bottomSheet(ProvidersScreen.INSTANCE.pathTemplate, content = ScreenRoutes.screen25Helper)
                // The game screen keeps a null transition.
                NavGraphBuilderExtensions.addScreen(builder, GameScreen.INSTANCE, null, ScreenRoutes.screen26Helper)
                // The nav menu is the only SLIDE registration between the bottom sheets and the
                // home route.
                NavGraphBuilderExtensions.addScreen(builder, NavMenuScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.screen27Helper)
                // Sports and welcome keep null transitions.
                NavGraphBuilderExtensions.addScreen(builder, SportsEsportsScreen.INSTANCE, null, ScreenRoutes.screen28Helper)
                NavGraphBuilderExtensions.addScreen(builder, WelcomeScreen.INSTANCE, null, ScreenRoutes.screen29Helper)
                NavGraphBuilderExtensions.addScreen(builder, WebViewScreen.INSTANCE, null, ScreenRoutes.webViewScreen)
                NavGraphBuilderExtensions.addScreen(builder, PromoScreen.INSTANCE, null, ScreenRoutes.projectListScreen)
                NavGraphBuilderExtensions.addScreen(builder, PromoDetailsRoute.PROMO_DETAILS, null, ScreenRoutes.matchScreen)
                // Home is registered with SLIDE, among null-transition neighbours.
                NavGraphBuilderExtensions.addScreen(builder, HomeScreen.INSTANCE, ScreenTransition.SLIDE, ScreenRoutes.homeScreen)
                NavGraphBuilderExtensions.addScreen(builder, TournamentsScreen.INSTANCE, null, ScreenRoutes.projectDetailScreen)
                NavGraphBuilderExtensions.addScreen(builder, TournamentDetailsRoute.TOURNAMENT_DETAILS, null, ScreenRoutes.matchDetailScreen)
                NavGraphBuilderExtensions.addScreen(builder, TournamentGamesScreen.INSTANCE, null, ScreenRoutes.stageScreen)
                // Profile settings keeps a null transition, although the other account screens
                // above use SLIDE.
                NavGraphBuilderExtensions.addScreen(builder, ProfileSettingsScreen.INSTANCE, null, ScreenRoutes.settingsScreen)
                // The content lambda calls koinScreenViewModel inside its own body, so the view
                // model is looked up whenever this destination composes, not once at registration.
                NavGraphBuilderExtensions.addScreen(builder, LevelsRoute, ScreenTransition.SLIDE) { AppScreens.LevelsScreen(koinScreenViewModel()) }
                // The backend asked for a newer app (409, AppViewModel.toForceUpdate)
                NavGraphBuilderExtensions.addScreen(builder, ForceUpdateScreen, null) { ForceUpdateComposables.ForceUpdateRoute() }
            }
        }
    }
}
