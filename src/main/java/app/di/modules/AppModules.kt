package app.di.modules

import app.balance.ProfileSyncManager
import app.config.RemoteConfigManager
import app.operations.history.OperationHistoryViewModel
import app.bonus.BonusesViewModel
import app.promo.PromoDetailsViewModel
import promo.PromoViewModel
import cashbox.HistoryNavigator
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.gson.Gson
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
        // Cash box and operations history
        factory { ModuleDefinitions.definition10(this, it) as OperationHistoryViewModel }
        factory { ModuleDefinitions.definition16(this, it) as HistoryNavigator }
        // Promotions and bonuses
        factory { ModuleDefinitions.definition8(this, it) as BonusesViewModel }
        factory { ModuleDefinitions.definition19(this, it) as PromoViewModel }
        factory { ModuleDefinitions.definition20(this, it) as PromoDetailsViewModel }
    }
}
