/*
 * Draws the profile screen. CheckoutScreen supplies the top bar and hands the profile, view model
 * and state to ScreenLambda. ProfileContent lays out the name, player id, loyalty card, balances
 * and menu, and sends menu taps and the level card's link to its caller as SettingsItem values
 * through onAction. ProfileCard, LabelValueRow and MenuRow are building blocks that the
 * personal-data and security screens also use, and formatMoney formats the balances.
 */
package profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.profile2.ScreenLambda
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse
import com.pelrenor.uikit.views.topbar.TopBar
import palette.Palette
import typography.bodyStyle
import typography.captionStyle
import typography.titleStyle

/** The profile route: the player's card, level and balances, and the menu ActionDispatcher routes. */
@Composable
fun CheckoutScreen(viewModel: CheckoutViewModel) {
    // Kept as a State rather than read through a delegate, because the State object itself is
    // passed on below.
    val state = viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().background(Palette.background)) {
        TopBar(stringResource(R.string.profile_title), navigate = { viewModel.postResult() })
        Box(Modifier.fillMaxSize()) { ScreenLambda(state.value.profile, viewModel, state, 4).PaddingContent(PaddingValues(16.dp)) }
    }
}

/**
 * A layout with no state of its own: the parameters supply everything it shows, and taps leave
 * only through onAction.
 */
@Composable
fun ProfileContent(padding: PaddingValues, profile: Profile, variables: VariablesResponse?, onAction: (SettingsItem) -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(padding)) {
        // The name is joined and trimmed, so a missing part leaves no stray space.
        Text("${profile.firstName.orEmpty()} ${profile.lastName.orEmpty()}".trim(), color = Palette.textPrimary, style = kotlin.text.Typography.titleStyle)
        // A missing player id shows as 0.
        Text(stringResource(R.string.profile_player_id, profile.playerId ?: 0L), color = Palette.textSecondary, style = kotlin.text.Typography.captionStyle)
        ProfileCard {
            Text(profile.loyaltyLevel.orEmpty(), color = Palette.textPrimary, style = kotlin.text.Typography.bodyStyle)
            // The percentage is mapped to a fraction: 75 gives 0.75 and null gives 0.
            LinearProgressIndicator(
                progress = { (profile.levelProgressPercent ?: 0) / 100f },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                color = Palette.accent,
                trackColor = Palette.outline,
            )
            Text(stringResource(R.string.profile_left_to_next_level, profile.leftToNextLevel.orEmpty()), color = Palette.textSecondary, style = kotlin.text.Typography.captionStyle)
            // The level card's link sends ALL_LOYALTY_TITLES.
            Text(stringResource(R.string.profile_all_titles), Modifier.clickable { onAction(SettingsItem.ALL_LOYALTY_TITLES) }.padding(top = 8.dp),
                color = Palette.link, style = kotlin.text.Typography.captionStyle)
        }
        ProfileCard {
            LabelValueRow(stringResource(R.string.balance_real), formatMoney(profile.balance, profile.currency))
            LabelValueRow(stringResource(R.string.balance_bonus), formatMoney(profile.bonusCasinoBalance, profile.currency))
            // A missing coin balance shows as "0".
            LabelValueRow(stringResource(R.string.balance_pincoins), (profile.pinCoinsBalance ?: 0).toString())
        }
        // ALL_LOYALTY_TITLES is the level card's link, so the menu ends before it.
        SettingsItem.entries.take(8).forEach { item ->
            MenuRow(stringResource(settingsItemTitles[item.ordinal])) { onAction(item) }
        }
    }
}

/**
 * Titles indexed by ordinal for the first eight SettingsItem entries. A new entry placed before
 * ALL_LOYALTY_TITLES needs its title at the same index here and a matching change to take(8).
 */
private val settingsItemTitles = listOf(
    R.string.profile_menu_pincoins, R.string.profile_menu_verification, R.string.profile_menu_balance, R.string.profile_menu_bonuses,
    R.string.profile_menu_gift_boxes, R.string.profile_menu_personal_data, R.string.profile_menu_security, R.string.profile_menu_bet_history,
)

/** An amount with its currency, two decimals: 250.0 and "EUR" give "250.00 EUR". */
fun formatMoney(amount: Double?, currency: String?): String = String.format(java.util.Locale.US, "%.2f %s", amount ?: 0.0, currency.orEmpty()).trim()

@Composable
fun ProfileCard(content: @Composable () -> Unit) {
    // Padding applied before the background leaves an 8dp gap outside the card; the second padding
    // is the 16dp inside it.
    Column(
        Modifier.fillMaxWidth().padding(vertical = 8.dp).background(Palette.card, RoundedCornerShape(12.dp)).padding(16.dp)
    ) { content() }
}

@Composable
fun LabelValueRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // weight(1f) gives the label all the width the value does not use, which pushes the value
        // to the right edge.
        Text(label, Modifier.weight(1f), color = Palette.textSecondary, style = kotlin.text.Typography.bodyStyle)
        Text(value, color = Palette.textPrimary, style = kotlin.text.Typography.bodyStyle)
    }
}

@Composable
fun MenuRow(title: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes taps.
    Text(
        title,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp),
        color = Palette.textPrimary,
        style = kotlin.text.Typography.bodyStyle,
    )
}
