package app.di.modules

import app.balance.ProfileSyncManager
import app.config.RemoteConfigManager
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.gson.Gson
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.tournament.details.TournamentViewModel
import tournament.games.TournamentGamesViewModel
import tournaments.TournamentsViewModel

/** The Koin module the app starts with: serviceModule and the factories of ModuleDefinitions and IxbeNia. */
object AppModules {
    val appModule = module {
        includes(serviceModule)
        single { ModuleDefinitions.definition13(this, it) as ProfileSyncManager }
        single { ModuleDefinitions.definition24(this, it) as RemoteConfigManager }
        single { ModuleDefinitions.definition28(this, it) as Gson }
        single { ModuleDefinitions.definition29(this, it) as ChuckerCollector }
        single { IxbeNiaSdkDefinition.ixbeNiaSdkFactory(this, it) as IxbeNiaSDK.Builder }
        single { IxbeNiaInterceptorDefinition.ixbeNiaInterceptorFactory(this, it) as IxbeNiaInterceptor }
        // Tournaments: the list, a tournament's details, a stage's games.
        viewModel { ModuleDefinitions.definition25(this, it) as TournamentsViewModel }
        viewModel { ModuleDefinitions.definition26(this, it) as TournamentViewModel }
        viewModel { ModuleDefinitions.definition27(this, it) as TournamentGamesViewModel }
    }
}
