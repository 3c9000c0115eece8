package app.ui.list

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import app.navigation4.NavigationViewModel
import typography.textStyle
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.game.launch.MarketingActionsNavigation
import app.home.MainScreenViewState
import app.ui.NavHostContentBuilder
import app.profile.ProfileInfoScreen
import app.profile.contact.ProfileContactScreen
import appstate.GiftBoxContentScreen
import profile.SecurityContent
import profile.koinScreenViewModel
import androidx.compose.ui.graphics.Color
import com.pelrenor.R
import palette.Palette

/** Holder of screen-wide members that many files call. */
object AppScreens {
    // UI kit colours, read from the palette of the theme in force.
    val primaryColor: Color get() = Palette.primary
    val secondaryColor: Color get() = Palette.button
    fun textColor(): Color = Palette.textPrimary
    fun regularTextColor(): Color = Palette.textPrimary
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

    // Amounts in texts (BonusEventNotifier): two decimals, thousands grouped.
    fun formatAmount(amountPelreNor: Double?): String = "%,.2f".format(amountPelreNor ?: 0.0)

    // Screens of later issues (RouteScreenBuilder, ScreenRegistry): each shows nothing until its
    // issue brings it.
    @Composable fun HashScreen(hash: String) {}
    @Composable fun Route10Screen() = GiftBoxContentScreen(koinScreenViewModel())
    @Composable fun Route11Screen() {}
    @Composable fun Route12Screen() {}
    @Composable fun Route15Screen() = ProfileContactScreen(koinScreenViewModel())
    @Composable fun Route16Screen() = ProfileInfoScreen(koinScreenViewModel())
    @Composable fun Route20Screen() = SecurityContent(koinScreenViewModel())
    @Composable fun Route27Screen() = NavMenuContent(viewModel { NavigationViewModel() })
    @Composable fun Route29Screen() {}
    @Composable fun AmountSheet(amount: Int, tabType: Int) {}
    @Composable fun MatchScreen(id: Long, isLive: Boolean, project: String) {}
    @Composable fun HomeScreen() {}
    @Composable fun FavoritesScreen() {}
    @Composable fun BottomSheetScreen() {}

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
        NavHost(navController, startDestination = route, modifier = modifier, route = argument, builder = NavHostContentBuilder(navController, 1))
    }

    /** The side menu (the nav_menu route): one row per entry; a tap opens the entry's screen. */
    @Composable
    fun NavMenuContent(viewModel: NavigationViewModel) {
        val items = viewModel._navItems.collectAsState().value
        Column(Modifier.fillMaxSize().background(backgroundColor()).verticalScroll(rememberScrollState())) {
            for (item in items) {
                Row(
                    Modifier.fillMaxWidth().clickable { viewModel.navigateTo(item.navAction) }.padding(16.dp, 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(painterResource(item.icon), null)
                    Text(stringResource(item.title), color = textColor(), style = Typography.textStyle)
                }
                if (item.dividerVisible) Divider(color = dividerColor())
            }
        }
    }

    // Personal-data field checks (NameFieldValidator, the personal-data screen): each gives the error
    // text and whether the value is refused.
    fun validateValue(context: Context, value: String): Pair<String, Boolean> =
        if (value.isBlank()) context.getString(R.string.field_required) to true else "" to false

    fun nameError(context: Context): Pair<String, Boolean> = context.getString(R.string.name_error) to true

    /** A CPF (BR) has 11 digits; another country's document number 8 to 12 letters or digits. */
    fun validateDocument(context: Context, country: String, document: String): Pair<String, Boolean> = when {
        document.isBlank() -> validateValue(context, document)
        country == "BR" && document.filter(Char::isDigit).length != 11 -> context.getString(R.string.cpf_error) to true
        country != "BR" && (document.length !in 8..12 || !document.all(Char::isLetterOrDigit)) -> context.getString(R.string.document_error) to true
        else -> "" to false
    }
}
