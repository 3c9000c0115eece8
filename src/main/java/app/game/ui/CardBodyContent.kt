/*
 * Composes the main screen's frame from a view state it reads on each recomposition. The toolbar
 * gets a view state mapped from it, the bottom bar gets the fixed item list and the current
 * profile, and the body passes the Scaffold's inner padding to ContentRenderer along with the
 * navigation controller, sheet state and view model. The view model's isReady flag is shared: the
 * bottom bar sets it to true, and the toolbar writes the login popup's visibility into it. Toolbar
 * taps navigate through navController directly.
 */
package app.game.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.game.launch.MarketingActionsNavigation
import app.home.ContentRenderer
import app.home.MainScreenViewModel
import app.home.MainScreenViewState
import app.home.ScreenOrientation
import app.home.SnackBarHostContent
import app.home.ToolbarActionReference
import app.navigation2.CashBoxScreen
import app.navigation2.CasinoRoute
import app.navigation2.HomeScreen
import app.navigation2.LiveSportsScreen
import app.navigation2.NavMenuScreen
import app.navigation2.ProfileScreen
import app.navigation2.RecoveryScreen
import app.navigation2.RegistrationScreen
import app.ui.iconlabel.BottomNavSurface
import app.ui.list.AppScreens
import app.ui2.BonusEmptyContent
import bottomnav.BottomNavItem
import com.pelrenor.R
import com.pelrenor.uikit.views.topbar.main.MainScreenToolbar
import com.pelrenor.uikit.views.topbar.main.MainToolbarActions
import com.pelrenor.uikit.views.topbar.main.MainToolbarNavActions
import com.pelrenor.uikit.views.topbar.main.MainToolbarProfileData
import com.pelrenor.uikit.views.topbar.main.MainToolbarResData
import com.pelrenor.uikit.views.topbar.main.MainToolbarTextData
import com.pelrenor.uikit.views.topbar.main.MainToolbarViewState
import kotlinx.coroutines.CoroutineScope
import uikit.model.PhoneCodeUIKit
import app.toolbar.ToolbarAnalyticsTracker

/**
 * The main screen's body inside the bottom sheet frame: the main toolbar above, the bottom
 * navigation below, the snack bar host, and the navigation host between them (ContentRenderer).
 * CardContent builds it with kind 1, the only kind there is.
 */
class CardBodyContent(
    private val snackBarState: ScaffoldState,
    private val navController: NavHostController,
    private val destination: MarketingActionsNavigation,
    private val route: String,
    private val argument: String,
    private val handler: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: MainScreenViewModel,
    private val state: State<MainScreenViewState>,
    private val kind: Int,
) {
    /**
     * Called like a function from a composable. Each call rebuilds the Scaffold from the objects
     * the constructor received.
     */
    @Composable
    operator fun invoke() {
        // Reading state.value during composition subscribes this composable, so every new
        // MainScreenViewState recomposes the frame.
        val viewState = state.value
        // snackBarState drives both the Scaffold and SnackBarHostContent, so snack bars shown
        // through it appear in this host. The padding given to the body lambda keeps the content
        // clear of the top and bottom bars.
        Scaffold(
            scaffoldState = snackBarState,
            topBar = { Toolbar(viewState) },
            bottomBar = {
                // A guest's tap on an item that needs a player opens the sign-in popup.
                val openAuth = { viewModel.getStateHolder().isReady.value = true }
                BottomNavSurface { BonusEmptyContent(navController, bottomNavItems, viewState.profile, openAuth, 6)(this) }
            },
            snackbarHost = { SnackBarHostContent(0, snackBarState)(it) },
        ) { padding ->
            ContentRenderer(navController, destination, route, argument, handler, scope, context, viewModel, state).render(padding)
        }
    }

    /**
     * Rebuilt on every recomposition, every string lookup included, from the toolbar part and the
     * profile of the same state.
     */
    @Composable
    private fun Toolbar(viewState: MainScreenViewState) {
        val toolbar = viewState.toolbarViewState
        // A null profile means no player is signed in: the balance holder hides and profileData
        // stays null, so the toolbar has no balances to show.
        val profile = viewState.profile
        // Fixed choices: the toolbar is always visible, only PhoneCodeUIKit entries pass through
        // filterIsInstance, and the three ToolbarActionReference actions differ only in their
        // number. authorize runs the view model's login with the context and the typed
        // credentials.
        MainScreenToolbar(
            modifier = Modifier.fillMaxWidth(),
            viewState = MainToolbarViewState(
                isVisible = true,
                openAuthModal = toolbar.openAuthModal,
                loading = toolbar.loading,
                portraitOrientation = toolbar.orientation == ScreenOrientation.PORTRAIT,
                balanceHolderVisible = profile != null,
                showBalanceInToolbar = toolbar.showBalanceInToolbar,
                profileData = profile?.let {
                    // A null accountStatus becomes -1, and a missing balanceStatusForProject
                    // leaves both project statuses null. Each balance goes in twice, once raw and
                    // once formatted by AppScreens.formatAmount.
                    MainToolbarProfileData(
                        verificationStatus = it.accountStatus ?: -1,
                        balanceStatusSport = it.balanceStatusForProject?.balanceStatusSport,
                        balanceStatusCasino = it.balanceStatusForProject?.balanceStatusCasino,
                        mainBalance = it.balance,
                        mainBalanceFormatted = AppScreens.formatAmount(it.balance),
                        bonusSportBalance = it.bonusSportBalance,
                        bonusSportBalanceFormatted = AppScreens.formatAmount(it.bonusSportBalance),
                        bonusCasinoBalance = it.bonusCasinoBalance,
                        bonusCasinoBalanceFormatted = AppScreens.formatAmount(it.bonusCasinoBalance),
                    )
                },
                loginErrorMessage = toolbar.loginErrorMessage,
                showBalanceTooltip = toolbar.showBalanceTooltip,
                phoneCodes = toolbar.phoneCodes.filterIsInstance<PhoneCodeUIKit>(),
                balanceType = toolbar.toolbarTypeOfBalance,
            ),
            textData = MainToolbarTextData(
                loginTextFieldLabel = stringResource(R.string.toolbar_login_label),
                numberHint = stringResource(R.string.toolbar_number_hint),
                passwordTextFieldLabelText = stringResource(R.string.toolbar_password_label),
                forgotPasswordText = stringResource(R.string.toolbar_forgot_password),
                signInButtonText = stringResource(R.string.toolbar_sign_in_button),
                signUpToolbarButtonText = stringResource(R.string.toolbar_sign_up),
                closeToolbarButtonText = stringResource(R.string.toolbar_close),
                signInToolbarButtonText = stringResource(R.string.toolbar_sign_in),
                shortBalanceBonus = stringResource(R.string.toolbar_balance_bonus),
                shortBalanceMain = stringResource(R.string.toolbar_balance_main),
                balanceHideHintTitle = stringResource(R.string.toolbar_balance_hint_title),
                balanceHideHintDescription = stringResource(R.string.toolbar_balance_hint_description),
                notHaveAccount = stringResource(R.string.toolbar_no_account),
                registrationAction = stringResource(R.string.toolbar_registration_action),
                mandatoryFieldError = stringResource(R.string.toolbar_field_mandatory),
                emailFieldError = stringResource(R.string.toolbar_field_email),
                phoneFieldError = stringResource(R.string.toolbar_field_phone),
            ),
            resourceData = MainToolbarResData(logoResDrawable = R.drawable.ic_nav_icon),
            actions = MainToolbarActions(
                onLoginPopupClosed = ToolbarActionReference(viewModel, 1),
                switchShowBalance = ToolbarActionReference(viewModel, 0),
                authorize = { login, password -> viewModel.login(context, login, password, false) },
                onInfoTooltipDismiss = ToolbarActionReference(viewModel, 2),
                onLoginPopupVisibilityChanged = { viewModel.getStateHolder().isReady.value = it },
                logFamEvent = ToolbarAnalyticsTracker,
            ),
            navigate = { action ->
                navController.navigate(
                    when (action) {
                        // The when is an expression over the enum, so every MainToolbarNavActions
                        // value needs a branch here. The cash box route is built with both
                        // arguments 0.
                        MainToolbarNavActions.CASH_BOX -> CashBoxScreen.INSTANCE.withAmountAndTab(0, 0)
                        MainToolbarNavActions.FORGOT_PASSWORD -> RecoveryScreen.INSTANCE.basePath
                        // screenMode is read at tap time, so registration opens for whatever mode
                        // is in force then.
                        MainToolbarNavActions.REGISTRATION -> RegistrationScreen.INSTANCE.withBonusType(viewModel.screenMode)
                    }
                )
            },
        )
    }

    /**
     * Built once for the class and shared by every instance. The items keep this order. Only the
     * casino item carries a prebuilt route: the casino route with NAVIGATION_WITHOUT_PARAMETERS.
     */
    private companion object {
        /** Home, casino, live sport, the player's profile (a guest is asked to sign in) and the menu. */
        val bottomNavItems = listOf(
            BottomNavItem(HomeScreen.INSTANCE, R.string.nav_home, R.drawable.ic_toolbar_home_auth),
            BottomNavItem(CasinoRoute, R.string.nav_casino, R.drawable.ic_game_play, CasinoRoute.buildRoute("NAVIGATION_WITHOUT_PARAMETERS")),
            BottomNavItem(LiveSportsScreen.INSTANCE, R.string.nav_sport, R.drawable.ic_calendar),
            BottomNavItem(ProfileScreen.INSTANCE, R.string.nav_profile, R.drawable.ic_verify, needsProfile = true),
            BottomNavItem(NavMenuScreen.INSTANCE, R.string.nav_menu, R.drawable.ic_menu_item),
        )
    }
}
