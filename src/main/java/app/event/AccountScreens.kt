package app.event

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import com.pelrenor.R
import com.pelrenor.uikit.views.modal.types.TextModalData
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.registration.RegistrationScreen
import app.twofactor.TwoFactorScreen
import app.ui.profile.SettingsRoute
import profile.CheckoutScreen
import profile.PersonalDataContent
import profile.koinScreenViewModel
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.games.Lobby
import opengame.OpenGameViewModel
import org.koin.core.parameter.parametersOf
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import app.ui.bonus.BonusType2
import com.pelrenor.ui.games.casino.game.OpenGameInitData
import org.koin.core.context.GlobalContext
import tournament.games.TournamentStageGamesScreen
import app.bespoke.Euro2024Tab
import app.bespoke.LiveSportsTab
import app.bespoke.UpcomingTab
import app.bespoke.WidgetScreen

/** Account and game screens the navigation graph's routes render (RouteScreenBuilder, ScreenRegistry). */
object AccountScreens {
    @Composable fun RegistrationBonusScreen(bonusType: BonusType2) = RegistrationScreen(bonusType, viewModel { GlobalContext.get().get() })
    @Composable fun Route1Screen() = CheckoutScreen(koinScreenViewModel())
    @Composable fun Route14Screen() = PersonalDataContent(koinScreenViewModel())
    @Composable fun Route18Screen() = app.ui.screen.TechWorksContent()

    /** The game's page (route game/{initData}). */
    @Composable fun OpenGameScreen(initData: OpenGameInitData?) {
        if (initData != null) opengame.OpenGameScreen(viewModel(key = initData.encodedUrl) { GlobalContext.get().get<OpenGameViewModel> { parametersOf(initData) } })
    }

    @Composable fun Route8Sheet() = TwoFactorScreen()
    @Composable fun SettingsScreen() = SettingsRoute(koinScreenViewModel())
    // Sport pages (routes sport/{euroFest} and live_sports): the widget of the tab.
    @Composable fun EuroFestScreen(euroFest: Boolean) = WidgetScreen(if (euroFest) Euro2024Tab.INSTANCE else UpcomingTab.INSTANCE)
    @Composable fun PromoScreen() = WidgetScreen(LiveSportsTab.INSTANCE)

    /** A bonus's reject modal (BonusClickHandler): keep on the left, refuse on the right. */
    fun rejectModalData(context: Context, refuse: () -> Unit, keep: () -> Unit) = TextModalData(
        context.getString(R.string.refuse_bonus_title),
        context.getString(R.string.refuse_bonus_message),
        context.getString(R.string.refuse_rta_bonus_ok),
        context.getString(R.string.refuse_rta_bonus_undo),
        keep,
        refuse,
    )
    /** Hands [url] to another app through the system's chooser, which says so when no app opens it. */
    fun openLink(context: Context, url: String) = context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    // A tournament stage's games (route tournament_games/{id}/{project}/{stageId}).
    @Composable fun StageScreen(id: Long, project: String, stageId: Long) = TournamentStageGamesScreen(id, project, stageId)
    // Live dealers' lobby (SelectedProviderScreen variant 1) and the sheets' results it reads.
    @Composable fun ProviderResultScreen(result: SelectedProviderResult?) = Lobby("live", R.string.menu_live_dealers, result)
    /** [liveData]'s value as state, observed while in the composition. */
    @Composable
    fun <T> observeLiveData(liveData: LiveData<T>): State<T?> {
        val state = remember(liveData) { mutableStateOf(liveData.value) }
        DisposableEffect(liveData) {
            val observer = Observer<T> { state.value = it }
            liveData.observeForever(observer)
            onDispose { liveData.removeObserver(observer) }
        }
        return state
    }
}
