/*
 * Renders the balance and pin-coin routes from BalanceViewModel.balanceState. Every tap becomes a
 * BalanceEvent passed to onAction, except an exchange, which calls exchangeCoins with that sum's
 * pin-coin amount. BalanceScreen hands its State and view model to ScreenLambda, whose balance
 * body renders TooltipDataScope. PinCoinsScreen draws its content only once pinCoinsParams is
 * present, with one ExchangeRow per offered sum.
 */
package app.balance2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.profile2.ScreenLambda
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParamItem
import com.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.TooltipData
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse
import com.pelrenor.uikit.views.button.BtnPrimaryLarge
import com.pelrenor.uikit.views.button.BtnPrimarySmall
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.textfield.SimpleTextField
import com.pelrenor.uikit.views.topbar.TopBar
import palette.Palette
import profile.LabelValueRow
import profile.MenuRow
import profile.ProfileCard
import profile.formatMoney
import typography.bodyStyle

/** The balance route: real money, bonuses and pin-coins from the tooltip data, and the cash box buttons. */
@Composable
fun BalanceScreen(viewModel: BalanceViewModel) {
    // Kept as a State object rather than delegated, because ScreenLambda takes the State itself.
    val state = viewModel.balanceState.collectAsState()
    Column(Modifier.fillMaxSize().background(Palette.background)) {
        TopBar(stringResource(R.string.profile_menu_balance), navigate = { viewModel.onAction(BalanceEvent.CLOSE) })
        // ScreenLambda gets the state, the view model, a close callback and the number 5. Its
        // PaddingContent leaves 16 dp free at the bottom.
        ScreenLambda(state, viewModel, { viewModel.onAction(BalanceEvent.CLOSE) }, 5).PaddingContent(PaddingValues(bottom = 16.dp))
    }
}

/**
 * The balances, the pin-coins and the cash box buttons. [variables] and [onDismissRequest] are what ScreenLambda's balance
 * body hands on (the CMS variables, closing the balance); this route uses neither: its top bar closes it.
 */
@Composable
fun TooltipDataScope(
    modifier: Modifier, tooltip: TooltipData, profile: Profile?, params: PinCoinsExchangeParams?, variables: VariablesResponse?,
    onAction: (BalanceEvent) -> Unit, onDismissRequest: () -> Unit,
) {
    // Prefilled with the tooltip's default deposit sum converted to Int and then to text. Because
    // remember has no key, later tooltip data does not overwrite what the player typed.
    val amount = remember { mutableStateOf(tooltip.defaultDepositSum.toInt().toString()) }
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ProfileCard {
            // All four money rows are formatted in the tooltip's single currency.
            LabelValueRow(stringResource(R.string.balance_real), formatMoney(tooltip.balance, tooltip.currency))
            LabelValueRow(stringResource(R.string.balance_bonus), formatMoney(tooltip.casinoBonus.balance, tooltip.currency))
            LabelValueRow(stringResource(R.string.balance_sport_bonus), formatMoney(tooltip.sportBonus.balance, tooltip.currency))
            LabelValueRow(stringResource(R.string.balance_freebet), formatMoney(tooltip.freeBet.balance, tooltip.currency))
        }
        ProfileCard {
            // Pin-coins are shown as a plain count, not as money.
            LabelValueRow(stringResource(R.string.balance_pincoins), tooltip.pinCoinsBalance.toString())
            LabelValueRow(stringResource(R.string.pincoins_exchange_level), tooltip.loyaltyLevel)
            // The exchange is offered once its parameters are loaded (BalanceUiState.pinCoinsParams).
            if (params != null) MenuRow(stringResource(R.string.profile_menu_pincoins)) { onAction(BalanceEvent.PIN_COINS) }
        }
        // The field accepts any text. Parsing happens only when a cash box button is pressed.
        SimpleTextField(Modifier.fillMaxWidth(), value = amount.value, onValueChange = { amount.value = it }, labelText = stringResource(R.string.balance_amount))
        // Empty or non-numeric text opens the cash box with 0; tab 1 is deposit, 2 withdraw.
        BtnPrimaryLarge(Modifier.fillMaxWidth().padding(top = 8.dp), text = stringResource(R.string.balance_deposit),
            onClick = { onAction(BalanceOperation(amount.value.toIntOrNull() ?: 0, 1)) })
        // Uses the same parsing as deposit: "250" sends BalanceOperation(250, 2), while "12.5"
        // fails toIntOrNull and sends 0.
        BtnPrimaryLarge(Modifier.fillMaxWidth().padding(top = 8.dp), text = stringResource(R.string.balance_withdraw),
            onClick = { onAction(BalanceOperation(amount.value.toIntOrNull() ?: 0, 2)) })
        // The history row is always offered, whatever the balances are.
        MenuRow(stringResource(R.string.operations_history_top_title)) { onAction(BalanceEvent.HISTORY) }
    }
}

/** The pin-coins route: the level's exchange terms and the sums the player may exchange. */
@Composable
fun PinCoinsScreen(viewModel: BalanceViewModel) {
    // Delegated here, unlike BalanceScreen, because only the value is read.
    val state by viewModel.balanceState.collectAsState()
    Column(Modifier.fillMaxSize().background(Palette.background)) {
        TopBar(stringResource(R.string.profile_menu_pincoins), navigate = { viewModel.onAction(BalanceEvent.CLOSE) })
        Box(Modifier.fillMaxSize()) {
            // Until pinCoinsParams arrives, nothing is drawn except the preloader while loading.
            state.pinCoinsParams?.let { params ->
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                    ProfileCard {
                        LabelValueRow(stringResource(R.string.pincoins_exchange_level), params.levelName.orEmpty())
                        LabelValueRow(stringResource(R.string.pincoins_exchange_course), params.exchangeCourse.orEmpty())
                        // The wager is shown as a multiplier; a wager of 30 reads "x30".
                        LabelValueRow(stringResource(R.string.pincoins_exchange_wager), "x${params.wager}")
                    }
                    ProfileCard {
                        // A missing pin-coin balance is shown as 0.
                        LabelValueRow(stringResource(R.string.balance_pincoins), (params.pinCoinsBalance ?: 0).toString())
                        // The currency comes from the tooltip data, so it is null until that data
                        // is loaded.
                        LabelValueRow(stringResource(R.string.balance_bonus), formatMoney(params.bonusBalanceCasino, state.toolTipData?.currency))
                    }
                    // A null sums list renders no rows. Each row gets its position for striping
                    // and the exchangeCoins reference.
                    params.sums.orEmpty().forEachIndexed { index, item -> ExchangeRow(index, item, state.toolTipData?.currency, viewModel::exchangeCoins) }
                }
            }
            if (state.loading) PreLoaderContent()
        }
    }
}

/** One exchange sum; the server marks it inactive while the player has fewer pin-coins than it takes. */
@Composable
private fun ExchangeRow(index: Int, item: PinCoinsExchangeParamItem, currency: String?, onExchange: (Int) -> Unit) {
    // Rows alternate background: index 0 uses the card colour, index 1 the surface colour, index 2
    // the card colour again, and so on.
    Row(
        Modifier.fillMaxWidth().background(if (index % 2 == 0) Palette.card else Palette.surface).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A row for 100 coins worth a bonus of 5 reads "100 → " followed by the formatted 5. A
        // null coin amount shows 0.
        Text("${item.pinCoinsAmount ?: 0} → ${formatMoney(item.bonusAmount, currency)}", Modifier.weight(1f), color = Palette.textPrimary, style = kotlin.text.Typography.bodyStyle)
        // Enabled only when active is exactly true, so null counts as inactive. A null pin-coin
        // amount makes the click do nothing.
        BtnPrimarySmall(text = stringResource(R.string.pincoins_exchange_button), enabled = item.active == true,
            onClick = { item.pinCoinsAmount?.let(onExchange) })
    }
}
