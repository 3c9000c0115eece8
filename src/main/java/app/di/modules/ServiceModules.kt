/*
 * Registers the app's networking, session and screen dependencies with Koin. Two Retrofit services
 * are built from the same Gson and interceptors and differ only in the flag given to
 * createHttpClient. They then feed UserSessionManager together with the socket client and the
 * notification channel holder. Singles are shared app-wide, the factory entry is rebuilt on each
 * lookup, and viewModel entries are scoped to their owner.
 */
package app.di.modules

import attribution.AppsFlyerTracker
import app.auth.SessionHelper
import app.auth.UserSessionManager
import app.auth.registration.RegistrationViewModel
import app.balance.ProfileSyncManager
import app.config.RemoteConfigManager
import app.home.MainScreenViewModel
import app.navigation.AppViewModel
import app.navigation4.NavigationViewModel
import app.balance2.BalanceViewModel
import appstate.HelpViewModel
import profile.CheckoutViewModel
import app.network.ConnectivityHolder
import app.network.api.ApiService
import app.network.api.ApiServiceDefault
import app.recovery.password.NewPasswordViewModel
import app.network.client.ClientFactory
import app.network.headers.HeaderInterceptor
import app.websocket.BrokerSocketClient
import channel.ChannelHolder
import co.ixbenia.sdk.IxbeNiaInterceptor
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import net.brimeza.TokenInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import H5.ApiChannel
import recovery.RecoveryViewModel

/**
 * Koin resolves each get when an instance is first built, so declaration order does not matter:
 * ConnectivityHolder is declared after MainScreenViewModel, which needs it.
 */
val serviceModule = module {
    // ChuckerCollector is not declared in this module, so another loaded module must provide it or
    // building this interceptor fails.
    single {
        ChuckerInterceptor.Builder(androidContext())
            .collector(get<ChuckerCollector>())
            .build()
    }

    // Factory, so each Retrofit client below receives its own HeaderInterceptor, both backed by
    // the one ProfileSyncManager.
    factory {
        HeaderInterceptor(get<ProfileSyncManager>())
    }

    single {
        TokenInterceptor(get<ProfileSyncManager>())
    }

    // Shares the TokenInterceptor single rather than creating another.
    single {
        ApiChannel(get<TokenInterceptor>(), androidContext())
    }

    single {
        ChannelHolder(get<ApiChannel>())
    }

    single {
        val ixbeNia = get<IxbeNiaInterceptor>()
        val gson = get<Gson>()
        val chucker = get<ChuckerInterceptor>()
        val headers = get<HeaderInterceptor>()
        // The client built with false is exposed as ApiServiceDefault.
        ClientFactory.createRetrofitBuilder(gson, ClientFactory.createHttpClient(ixbeNia, chucker, headers, false))
            .build()
            .create(ApiServiceDefault::class.java)
    }

    single {
        val ixbeNia = get<IxbeNiaInterceptor>()
        val gson = get<Gson>()
        val chucker = get<ChuckerInterceptor>()
        val headers = get<HeaderInterceptor>()
        // Identical to the ApiServiceDefault builder except for the true flag and the interface
        // created.
        ClientFactory.createRetrofitBuilder(gson, ClientFactory.createHttpClient(ixbeNia, chucker, headers, true))
            .build()
            .create(ApiService::class.java)
    }

    single { BrokerSocketClient(get<Gson>()) }

    single {
        UserSessionManager(
            pelreNorApi = get<ApiServiceDefault>(),
            pelreNorAuthApi = get<ApiService>(),
            dataStoreHelper = get<ProfileSyncManager>(),
            webSocketClient = get<BrokerSocketClient>(),
            notificationManager = get<NotificationManagerCompat>(),
            remoteConfigManager = get<RemoteConfigManager>(),
            mtNotification = get<ChannelHolder>(),
        )
    }

    single { AppsFlyerTracker(androidContext()) }

    single { SessionHelper(androidContext()) }

    // Built per ViewModelStoreOwner, while its ConnectivityHolder and SessionHelper are the shared
    // singles.
    viewModel { MainScreenViewModel(androidContext(), get<ConnectivityHolder>(), get<SessionHelper>()) }

    viewModel { NavigationViewModel() }

    viewModel { CheckoutViewModel() }

    viewModel { HelpViewModel() }

    viewModel { BalanceViewModel() }

    // Declared as single rather than viewModel, so one instance lives for the whole app and is not
    // cleared with any screen.
    single { AppViewModel(androidContext(), get<UserSessionManager>()) }

    single { ConnectivityHolder(androidContext()) }

    // Registration and password recovery
    viewModel { RecoveryViewModel() }

    // Callers must supply the hash through parametersOf when requesting this view model, and Koin
    // fails the lookup without it.
    viewModel { (hash: String) -> NewPasswordViewModel(androidContext(), hash) }

    viewModel { RegistrationViewModel(androidContext(), get<SessionHelper>()) }

}
