/*
 * Gathers in one object the theme colour accessors, the screen entry points that the route
 * builders call, a few list screens with their item rows, and the personal-data field checks.
 * Every colour function reads Palette on each call, so it follows whichever palette is in force.
 * Screens get their view models in three ways: viewModel with a Koin lookup through GlobalContext,
 * koinScreenViewModel, or a constructor called inside viewModel's initializer. List screens
 * collect a StateFlow from their view model and recompose on each new value. The validators return
 * the error text paired with a refusal flag, and an empty text with false means accepted.
 */
package app.ui.list

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.permissions.OnboardingScreen
import app.ui.permissions.OnboardingViewModel
import app.navigation4.NavigationViewModel
import app.navigation4.AssignAction
import com.pelrenor.R
import app.ui.profile2.ScreenLambda
import loader.ComposableUtils
import verification.VerificationViewModel
import com.pelrenor.uikit.views.button.SupportMenuLayout
import androidx.compose.runtime.LaunchedEffect
import app.games.Lobby
import app.navigation.AppViewModel
import app.navigation2.CasinoNavigationParameter
import app.navigation2.HomeScreen
import app.navigation2.SplashScreen
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import com.pelrenor.uikit.views.loading.PreLoaderContent
import typography.textStyle
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.game.launch.MarketingActionsNavigation
import app.home.MainScreenViewState
import app.promo.PromoDetailsScreen
import app.ui.NavHostContentBuilder
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import app.profile.ProfileInfoScreen
import app.profile.contact.ProfileContactScreen
import appstate.GiftBoxContentScreen
import profile.SecurityContent
import profile.koinScreenViewModel
import ui.home.HomeContent
import androidx.compose.ui.graphics.Color
import app.operations.history.LoadHistoryLambda
import app.operations.history.OperationHistoryViewModel
import cashbox.HistoryNavigator
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import com.pelrenor.data.network.retrofit.dto.response.Operation
import com.pelrenor.data.network.retrofit.dto.response.Session
import com.pelrenor.uikit.views.topbar.TopBar
import palette.Palette
import typography.bodyStyle
import typography.labelStyle
import ui.utils.formatDateTime
import ui.utils.formatLongDate
import kotlin.text.Typography
import androidx.compose.ui.graphics.painter.Painter
import app.chat.ui.ChatScreen
import app.chat.ui.ChatViewModel
import app.infopages.InfoPagesViewModel
import app.recovery.password.NewPasswordScreen
import app.levels.LevelsViewModel
import androidx.compose.foundation.lazy.LazyColumn

/** Holder of screen-wide members that many files call. */
object AppScreens {
    // UI kit colours, read from the palette of the theme in force.
    val primaryColor: Color get() = Palette.primary
    /**
     * Like primaryColor, this is a getter and not a stored value, so each read goes back to
     * Palette.
     */
    val secondaryColor: Color get() = Palette.button
    /**
     * textColor, regularTextColor and valueColor all resolve to Palette.textPrimary, so to make
     * one of these roles differ, change its entry here and not the palette's.
     */
    fun textColor(): Color = Palette.textPrimary
    fun regularTextColor(): Color = Palette.textPrimary
    /**
     * Highlighted text, accent values and the focused state share Palette.accent.
     */
    fun highlightedTextColor(): Color = Palette.accent
    fun subtitleColor(): Color = Palette.textSecondary
    fun labelColor(): Color = Palette.textSecondary
    fun secondaryLabelColor(): Color = Palette.hint
    fun valueColor(): Color = Palette.textPrimary
    fun accentValueColor(): Color = Palette.accent
    fun linkColor(): Color = Palette.link
    fun cellColor(): Color = Palette.card
    fun backgroundColor(): Color = Palette.background
    fun dividerColor(): Color = Palette.outline
    fun focusedColor(): Color = Palette.accent
    fun unfocusedColor(): Color = Palette.outline
    fun successColor(): Color = Palette.success
    fun warningColor(): Color = Palette.warning
    fun errorColor(): Color = Palette.error
    // Registration bonus cards (BonusComponents)
    fun cardColor(): Color = Palette.card
    /**
     * Items sit on Palette.surface, while cardColor uses Palette.card, the same entry as
     * cellColor.
     */
    fun itemColor(): Color = Palette.surface
    fun primaryTextColor(): Color = Palette.textPrimary
    fun secondaryTextColor(): Color = Palette.textSecondary

    // Chat rows: bubbles, the pending keyboard, info rows, operator's name and avatar.
    fun surfaceColor(): Color = Palette.surface
    /**
     * The visitor's bubble takes the button colour, the same entry as secondaryColor.
     */
    fun visitorBubbleColor(): Color = Palette.button
    fun pendingColor(): Color = Palette.card
    fun infoTextColor(): Color = Palette.textSecondary
    fun operatorNameColor(): Color = Palette.accent
    @Composable
    fun painter(id: Int): Painter = painterResource(id)

    // Chat and info pages routes (RouteScreenBuilder 11 and 23, ScreenRegistry 11): their view
    // models come from Koin (ModuleDefinitions 21, 17).
    @Composable fun Route11Screen() = ChatScreen(viewModel { GlobalContext.get().get<ChatViewModel>() })
    /**
     * viewModel runs its lambda only when the owner holds no InfoPagesViewModel yet, so the Koin
     * lookup happens once per owner and not on every recomposition.
     */
    @Composable fun InfoPagesScreen() = app.infopages.InfoPagesScreen(viewModel { GlobalContext.get().get<InfoPagesViewModel>() })
    // Tournament stage strip and game cards (app.ui.status, tournament.games).
    fun accentBackgroundColor(): Color = Palette.accent
    /**
     * The highlighted stage takes the accent and the others the card colour; contrastContentColor
     * and titleColor both map to Palette.primary.
     */
    fun defaultBackgroundColor(): Color = Palette.card
    fun primaryContentColor(): Color = Palette.textPrimary
    fun secondaryContentColor(): Color = Palette.textSecondary
    fun contrastContentColor(): Color = Palette.primary
    fun titleColor(): Color = Palette.primary
    // Amounts in texts (BonusEventNotifier): two decimals, thousands grouped.
    fun formatAmount(amountPelreNor: Double?): String = "%,.2f".format(amountPelreNor ?: 0.0)

    // Screens that RouteScreenBuilder and ScreenRegistry open.
    @Composable fun HashScreen(hash: String) = NewPasswordScreen(hash)
    // The splash route: the app's mark while the notification permission is asked for, then home
    @Composable fun Route12Screen() = OnboardingScreen(viewModel { OnboardingViewModel() })
    /**
     * These screens get their view model from koinScreenViewModel, while Route12Screen and
     * Route27Screen construct theirs inside viewModel's initializer.
     */
    @Composable fun Route10Screen() = GiftBoxContentScreen(koinScreenViewModel())
    @Composable fun Route15Screen() = ProfileContactScreen(koinScreenViewModel())
    @Composable fun Route16Screen() = ProfileInfoScreen(koinScreenViewModel())
    @Composable fun Route20Screen() = SecurityContent(koinScreenViewModel())
    /**
     * NavMenuContent is this object's own side menu, defined below.
     */
    @Composable fun Route27Screen() = NavMenuContent(viewModel { NavigationViewModel() })
    /** The sign-in route (welcome: a 401 answer, a guest's action): home, under the toolbar's login popup. */
    @Composable fun Route29Screen() {
        // Keyed on Unit, the effect runs once when the route enters composition and sets
        // AppViewModel's isReady before the home content is shown; recomposition does not repeat
        // it.
        LaunchedEffect(Unit) { GlobalContext.get().get<AppViewModel>().isReady.value = true }
        HomeScreen()
    }
    /** The cash box (route cash_box/{amount}/{tabType}). */
    @Composable fun AmountSheet(amount: Int, tabType: Int) =
        BonusItemContent(amount, tabType, viewModel { GlobalContext.get().get<HistoryNavigator> { parametersOf(amount, tabType) } })
    /**
     * VerificationViewModel is constructed directly in the initializer, without Koin.
     */
    @Composable fun BottomSheetScreen() = ComposableUtils.VerificationScreen(viewModel { VerificationViewModel() })

    // The game lobbies are SelectedProviderScreen's variants 0 (casino) and 3 (virtual sport).
    @Composable fun HomeScreen() = HomeContent(koinScreenViewModel())
    /**
     * Both lobbies go through Lobby with a kind string and a title resource; only the casino
     * passes a navigation parameter, and the virtual lobby uses Lobby's three-argument form.
     */
    @Composable fun CasinoScreen(result: SelectedProviderResult?, parameter: CasinoNavigationParameter) = Lobby("casino", R.string.menu_casino, result, parameter)
    @Composable fun ProviderSelectionScreen(result: SelectedProviderResult?) = Lobby("virtual", R.string.menu_v_sport, result)

    /**
     * The main screen's content (ContentRenderer): the navigation host, opened on [route], its graph
     * named [argument]. The state and the marketing destinations are the main screen's own.
     */
    @Composable
    fun ScreenContent(
        modifier: Modifier,
        navController: NavHostController,
        state: MainScreenViewState,
        destination: MarketingActionsNavigation,
        route: String,
        argument: String,
    ) {
        // NavHostContentBuilder builds the graph with the same controller, and argument becomes
        // the graph's own route; startDestination has to be a route that builder registers, or
        // NavHost can't open it.
        NavHost(navController, startDestination = route, modifier = modifier, route = argument, builder = NavHostContentBuilder(navController, 1))
    }

    /** The side menu (the nav_menu route): one row per entry; a tap opens the entry's screen. */
    @Composable
    fun NavMenuContent(viewModel: NavigationViewModel) {
        // collectAsState subscribes to the view model's flow, so the menu recomposes whenever the
        // item list changes, in the list's order.
        val items = viewModel._navItems.collectAsState().value
        Column(Modifier.fillMaxSize().background(backgroundColor()).verticalScroll(rememberScrollState())) {
            for (item in items) {
                // A support entry renders the support block in place of a row, and continue skips
                // the divider check, so it never draws a divider.
                if (item.isSupport) {
                    // The block's action is AssignAction built on the view model and this item;
                    // the two drawables are its icons, and 66 dp is left below it.
                    SupportMenuLayout(Modifier.padding(bottom = 66.dp), AssignAction(viewModel, item, 0), stringResource(R.string.support_block_title),
                        stringResource(R.string.support_block_text), R.drawable.ic_support_chat, R.drawable.ic_support_telegram, "https://t.me/ExampleSupportBot")
                    continue
                }
                // clickable comes before padding, so the whole padded row takes the tap, and a tap
                // hands item.navAction to navigateTo.
                Row(
                    Modifier.fillMaxWidth().clickable { viewModel.navigateTo(item.navAction) }.padding(16.dp, 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(painterResource(item.icon), null)
                    Text(stringResource(item.title), color = textColor(), style = Typography.textStyle)
                }
                // Only regular rows can end in a divider, and each item chooses this through
                // dividerVisible.
                if (item.dividerVisible) Divider(color = dividerColor())
            }
        }
    }

    /** The loyalty levels (route levels): one card per title (ComposableUtils.levelItem). */
    @Composable
    fun LevelsScreen(viewModel: LevelsViewModel) {
        val levels = viewModel.levels.collectAsState().value
        Column(Modifier.fillMaxSize().background(backgroundColor())) {
            TopBar(stringResource(R.string.levels_title), navigate = { viewModel.postResult() })
            // Each card comes from ComposableUtils.levelItem for levels[index]; an empty list
            // leaves only the top bar.
            LazyColumn(Modifier.fillMaxSize()) { items(levels.size) { index -> ComposableUtils.levelItem(levels[index]) } }
        }
    }

    // Operations history (route history_operation) and the lists' items.
    @Composable
    fun OperationHistoryScreen(viewModel: OperationHistoryViewModel) {
        Column(Modifier.fillMaxSize().background(backgroundColor())) {
            // Each back press builds a LoadHistoryLambda with 0 and invokes it at once, and the
            // list's callback does the same with 1.
            TopBar(stringResource(R.string.operations_history_top_title), navigate = { LoadHistoryLambda(viewModel, 0)() })
            // ScreenLambda draws the list body for this view model, with 12 dp kept between it and
            // the top bar.
            ScreenLambda(viewModel, null, { LoadHistoryLambda(viewModel, 1)() }, 6).PaddingContent(PaddingValues(top = 12.dp))
        }
    }

    /** One operation, under a header of its day when [showDate]. */
    @Composable
    fun OperationItem(operation: Operation, showDate: Boolean) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // The caller decides showDate, because this row never compares one operation's date
            // with another's.
            if (showDate) {
                Text(formatLongDate(operation.time), Modifier.padding(top = 12.dp, bottom = 4.dp), color = subtitleColor(), style = Typography.labelStyle)
            }
            // The padding before background leaves a 2 dp gap outside each rounded card, and the
            // padding after it insets the content by 12 dp.
            Row(Modifier.fillMaxWidth().padding(vertical = 2.dp).background(cellColor(), RoundedCornerShape(8.dp)).padding(12.dp), Arrangement.SpaceBetween) {
                Column {
                    Text(operation.typeLoc, color = textColor(), style = Typography.bodyStyle)
                    Text("${formatDateTime(operation.time)} · ${operation.status}", color = subtitleColor(), style = Typography.labelStyle)
                }
                // Only a negative amount keeps the plain text colour; zero and positive amounts
                // take successColor. With a decimal point in the default locale, -15.5 in EUR
                // prints "-15.50 EUR".
                Text("%.2f %s".format(operation.amount, operation.currency), color = if (operation.amount < 0) textColor() else successColor(), style = Typography.bodyStyle)
            }
        }
    }

    /** One active session: device, place and start. */
    @Composable
    fun SessionItem(session: Session) {
        Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp).background(cellColor(), RoundedCornerShape(8.dp)).padding(12.dp)) {
            // A null device shows as an empty line instead of failing.
            Text(session.device.orEmpty(), color = textColor(), style = Typography.bodyStyle)
            // listOfNotNull drops each missing part, so no empty segment or doubled dot appears:
            // with only ip and country set, the line reads "ip · country". createdUnix is
            // formatted only when it is present.
            Text(listOfNotNull(session.ip, session.city, session.country, session.createdUnix?.let(::formatDateTime)).joinToString(" · "), color = subtitleColor(), style = Typography.labelStyle)
        }
    }

    /** A promo's details (route promo_details/{id}/{fromBanner}/{project}). */
    @Composable fun MatchScreen(id: Long, isLive: Boolean, project: String) = PromoDetailsScreen(id, isLive, project)
    // Personal-data field checks (NameFieldValidator, the personal-data screen): each gives the error
    // text and whether the value is refused.
    fun validateValue(context: Context, value: String): Pair<String, Boolean> =
        if (value.isBlank()) context.getString(R.string.field_required) to true else "" to false
    /**
     * Returns the name error with true without looking at any value.
     */
    fun nameError(context: Context): Pair<String, Boolean> = context.getString(R.string.name_error) to true
    /** A CPF (BR) has 11 digits; another country's document number 8 to 12 letters or digits. */
    fun validateDocument(context: Context, country: String, document: String): Pair<String, Boolean> = when {
        // A blank document goes to validateValue, so it gets the required-field message and not a
        // format error.
        document.isBlank() -> validateValue(context, document)
        // For BR only the digits are counted, so punctuation doesn't matter: "123.456.789-01" has
        // 11 digits and passes, while a 10-digit number fails.
        country == "BR" && document.filter(Char::isDigit).length != 11 -> context.getString(R.string.cpf_error) to true
        // For other countries the raw length must be 8 to 12 and every char a letter or digit:
        // "AB123456" passes, but "AB-12345", also 8 long, fails on the dash.
        country != "BR" && (document.length !in 8..12 || !document.all(Char::isLetterOrDigit)) -> context.getString(R.string.document_error) to true
        else -> "" to false
    }
}
