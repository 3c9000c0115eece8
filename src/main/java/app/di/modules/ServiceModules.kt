package app.di.modules

import attribution.AppsFlyerTracker
import app.auth.SessionHelper
import app.auth.UserSessionManager
import app.auth.registration.RegistrationViewModel
import app.balance.ProfileSyncManager
import app.config.ConfigProvider
import app.games.GamesViewModel
import app.home.MainScreenViewModel
import app.navigation.AppViewModel
import app.network.ConnectivityHolder
import app.network.api.ApiService
import app.network.api.ApiServiceDefault
import app.network.client.ClientFactory
import app.network.headers.HeaderInterceptor
import app.recovery.password.NewPasswordViewModel
import app.ui.permissions.OnboardingViewModel
import app.websocket.BrokerSocketClient
import appstate.HelpViewModel
import bonus.BonusPresenter
import channel.ChannelHolder
import profile.CheckoutViewModel
import co.ixbenia.sdk.IxbeNiaInterceptor
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import details.DetailsViewModel
import dispatch.GlobalDispatcher
import favorites.FavoritesViewModel
import navigation.NavigationViewModel
import net.brimeza.TokenInterceptor
import observers.DispatchObserver
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import params.ScreenParams
import recovery.RecoveryViewModel
import sports.SportsViewModel
import H5.ApiChannel
import ui.home.LoginViewModel
import verification.VerificationViewModel
import app.balance2.BalanceViewModel

/**
 * Koin resolves each get when an instance is first built, so declaration order does not matter:
 * ConnectivityHolder is declared after AppViewModel, which needs it.
 */
val serviceModule = module {
    single {
        ChuckerInterceptor.Builder(androidContext())
            .collector(get<ChuckerCollector>())
            .build()
    }

    // HeaderInterceptor is a factory, so each of the two HTTP clients below gets its own instance,
    // while TokenInterceptor and ChuckerInterceptor are shared singles.
    factory {
        HeaderInterceptor(get<ProfileSyncManager>())
    }

    single {
        TokenInterceptor(get<ProfileSyncManager>())
    }

    single {
        ApiChannel(get<TokenInterceptor>(), androidContext())
    }

    single {
        ChannelHolder(get<ApiChannel>())
    }

    // The two Retrofit services differ only in httpClient's last flag: ApiServiceDefault gets
    // false, ApiService true. UserSessionManager takes the first as apiService and the second as
    // authenticatedApiService.
    single {
        val ixbeNia = get<IxbeNiaInterceptor>()
        val gson = get<Gson>()
        val chucker = get<ChuckerInterceptor>()
        val headers = get<HeaderInterceptor>()
        ClientFactory.createRetrofitBuilder(gson, ClientFactory.createHttpClient(ixbeNia, chucker, headers, false))
            .build()
            .create(ApiServiceDefault::class.java)
    }

    single {
        val ixbeNia = get<IxbeNiaInterceptor>()
        val gson = get<Gson>()
        val chucker = get<ChuckerInterceptor>()
        val headers = get<HeaderInterceptor>()
        ClientFactory.createRetrofitBuilder(gson, ClientFactory.createHttpClient(ixbeNia, chucker, headers, true))
            .build()
            .create(ApiService::class.java)
    }

    single { BrokerSocketClient(get<Gson>()) }

    single { DispatchObserver(get<GlobalDispatcher>()) }

    single {
        UserSessionManager(
            apiService = get<ApiServiceDefault>(),
            authenticatedApiService = get<ApiService>(),
            userProfileProvider = get<ProfileSyncManager>(),
            webSocketClient = get<BrokerSocketClient>(),
            bestBonusProvider = get<BonusPresenter>(),
            configProvider = get<ConfigProvider>(),
            configLoader = get<ChannelHolder>(),
        )
    }

    single { AppsFlyerTracker(androidContext()) }

    single { SessionHelper(androidContext()) }

    single { GlobalDispatcher(androidContext(), get<UserSessionManager>()) }

    viewModel { MainScreenViewModel() }

    viewModel { GamesViewModel() }

    viewModel { AppViewModel(androidContext(), get<ConnectivityHolder>(), get<SessionHelper>()) }

    viewModel { LoginViewModel(androidContext(), get<SessionHelper>()) }

    viewModel { SportsViewModel() }

    viewModel { OnboardingViewModel(androidContext()) }

    // Callers must supply the String through parametersOf; otherwise Koin fails to build this
    // ViewModel.
    viewModel { (value: String) -> VerificationViewModel(androidContext(), value) }

    viewModel { DetailsViewModel() }

    single { ConnectivityHolder(androidContext()) }

    viewModel { RecoveryViewModel() }

    // Parameters are matched by position: the String first, then the ScreenParams.
    viewModel { (value: String, params: ScreenParams) -> NewPasswordViewModel(value, params) }

    viewModel { CheckoutViewModel() }

    viewModel { HelpViewModel() }

    viewModel { RegistrationViewModel() }

    viewModel { BalanceViewModel() }

    viewModel { FavoritesViewModel() }

    viewModel { NavigationViewModel() }
}
