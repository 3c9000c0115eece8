/*
 * Declares the dependency graph the app starts Koin with. It pulls in serviceModule, then
 * registers singletons, factories and view models. Most entries delegate to a numbered
 * ModuleDefinitions function that gets the resolving scope and the caller's parameters; its result
 * is cast to the registered type. A function returning some other type therefore fails with a
 * ClassCastException when that type is first requested. GamesViewModel is built in place from two
 * parameters, which the caller must pass in order, e.g. parametersOf("live", parameter).
 * LoginViewModel is built with no dependencies.
 */
package app.di.modules

import androidx.core.app.NotificationManagerCompat
import app.balance.ProfileSyncManager
import app.levels.LevelsViewModel
import app.password.ProfileNavigator
import app.providers.ProvidersViewModel
import app.search.screen.SearchViewModel
import app.update.UpdateViewModel
import app.chat.ui.ChatViewModel
import app.infopages.InfoPagesViewModel
import app.config.RemoteConfigManager
import app.operations.history.OperationHistoryViewModel
import app.bonus.BonusesViewModel
import app.promo.PromoDetailsViewModel
import promo.PromoViewModel
import app.games.GamesViewModel
import opengame.OpenGameViewModel
import ui.home.LoginViewModel
import app.navigation2.CasinoNavigationParameter
import cashbox.HistoryNavigator
import app.sessions.SessionsViewModel
import app.twofactor.TwoFactorViewModel
import app.profile.ProfileInfoViewModel
import app.profile.contact.ProfileContactViewModel
import app.tickets.TicketsViewModel
import app.ui.profile.ProfileViewModel
import appstate.SessionViewModel
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.gson.Gson
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.tournament.details.TournamentViewModel
import app.bespoke.WidgetViewModel
import tournament.games.TournamentGamesViewModel
import tournaments.TournamentsViewModel

/** The Koin module the app starts with: serviceModule and the factories of ModuleDefinitions and IxbeNia. */
object AppModules {
    val appModule = module {
        includes(serviceModule)
        // A single entry is built once, on its first request, and that one instance serves every
        // later request in the container.
        single { ModuleDefinitions.definition13(this, it) as ProfileSyncManager }
        single { ModuleDefinitions.definition24(this, it) as RemoteConfigManager }
        single { ModuleDefinitions.definition28(this, it) as Gson }
        single { ModuleDefinitions.definition29(this, it) as ChuckerCollector }
        // A viewModel entry is stored in the requesting owner's ViewModelStore, so a screen keeps
        // its instance across configuration changes.
        viewModel { ModuleDefinitions.definition17(this, it) as InfoPagesViewModel }
        viewModel { ModuleDefinitions.definition21(this, it) as ChatViewModel }
        // The whole app shares one SDK builder and one interceptor.
        single { IxbeNiaSdkDefinition.ixbeNiaSdkFactory(this, it) as IxbeNiaSDK.Builder }
        single { IxbeNiaInterceptorDefinition.ixbeNiaInterceptorFactory(this, it) as IxbeNiaInterceptor }
        // Cash box and operations history
        factory { ModuleDefinitions.definition10(this, it) as OperationHistoryViewModel }
        // A factory entry builds a new instance on each request and keeps none.
        factory { ModuleDefinitions.definition16(this, it) as HistoryNavigator }
        // Promotions and bonuses
        factory { ModuleDefinitions.definition8(this, it) as BonusesViewModel }
        factory { ModuleDefinitions.definition19(this, it) as PromoViewModel }
        factory { ModuleDefinitions.definition20(this, it) as PromoDetailsViewModel }
        // Two-factor authentication and active sessions
        viewModel { ModuleDefinitions.definition4(this, it) as TwoFactorViewModel }
        viewModel { ModuleDefinitions.definition7(this, it) as SessionsViewModel }
        // The sport pages' widget
        viewModel { ModuleDefinitions.definition22(this, it) as WidgetViewModel }
        // Tournaments: the list, a tournament's details, a stage's games.
        viewModel { ModuleDefinitions.definition25(this, it) as TournamentsViewModel }
        viewModel { ModuleDefinitions.definition26(this, it) as TournamentViewModel }
        viewModel { ModuleDefinitions.definition27(this, it) as TournamentGamesViewModel }
        viewModel { ModuleDefinitions.definition0(this, it) as SessionViewModel }
        viewModel { ModuleDefinitions.definition1(this, it) as ProfileContactViewModel }
        viewModel { ModuleDefinitions.definition5(this, it) as ProfileViewModel }
        viewModel { ModuleDefinitions.definition6(this, it) as TicketsViewModel }
        viewModel { ModuleDefinitions.definition15(this, it) as ProfileInfoViewModel }
        // Casino lobbies, providers, search, the game and the sport widgets
        factory { (section: String, parameter: CasinoNavigationParameter) -> GamesViewModel(section, parameter) }
        // AccountScreens passes parametersOf(initData) and wraps the request in viewModel(key =
        // encodedUrl). The ViewModelStore therefore keeps one instance for each game URL, even
        // though the factory builds a new one on each request.
        factory { ModuleDefinitions.definition14(this, it) as OpenGameViewModel }
        viewModel { LoginViewModel() }
        single { ModuleDefinitions.definition2(this, it) as NotificationManagerCompat }
        // Registered as a view model, so it follows the same owner scoping as the screens' models.
        viewModel { ModuleDefinitions.definition3(this, it) as ProfileNavigator }
        viewModel { ModuleDefinitions.definition9(this, it) as LevelsViewModel }
        viewModel { ModuleDefinitions.definition11(this, it) as SearchViewModel }
        viewModel { ModuleDefinitions.definition12(this, it) as ProvidersViewModel }
        viewModel { ModuleDefinitions.definition23(this, it) as UpdateViewModel }
    }
}
