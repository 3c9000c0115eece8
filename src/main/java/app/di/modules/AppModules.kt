package app.di.modules

import app.balance.ProfileSyncManager
import app.config.RemoteConfigManager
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
        viewModel { ModuleDefinitions.definition0(this, it) as SessionViewModel }
        viewModel { ModuleDefinitions.definition1(this, it) as ProfileContactViewModel }
        viewModel { ModuleDefinitions.definition5(this, it) as ProfileViewModel }
        viewModel { ModuleDefinitions.definition6(this, it) as TicketsViewModel }
        viewModel { ModuleDefinitions.definition15(this, it) as ProfileInfoViewModel }
    }
}
