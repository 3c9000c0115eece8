/*
 * Builds the bonuses screen from BonusesViewModel.viewState plus remembered state for the promo
 * code text, the selected tab and whether the push code was used. One LaunchedEffect keyed on the
 * view model starts the snack-bar collector and the bonus loading as child coroutines, then runs
 * the push promo code step. BonusPaneContent receives the three lists, BonusClickHandler instances
 * of kinds 0 to 3 and the shared states, and returns a function that is applied to the Scaffold
 * padding. The BonusSection overloads and the private card helpers draw single list items.
 */
package app.bonus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.Bonus
import com.pelrenor.data.network.retrofit.dto.response.Freespin
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.button.BtnSecondaryMedium
import com.pelrenor.uikit.views.card.CardFace
import com.pelrenor.uikit.views.card.FlipCard
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.topbar.TopBar
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import typography.bodyStyle
import typography.labelStyle
import typography.subtitleTextStyle
import ui.utils.formatDotDate
import java.text.DecimalFormat

/**
 * The bonuses screen (route bonuses/{fromPushNotification}/{promoCodeFromPushNotification}): the promo
 * code field, the casino, sport and free-spins tabs and their lists; a code from a push is applied once.
 */
@Composable
fun BonusesScreen(fromPushNotification: String, promoCodeFromPushNotification: String) {
    // The factory pulls BonusesViewModel from Koin's global container only when the current
    // ViewModelStoreOwner has none yet. Recompositions reuse the same instance.
    val vm = viewModel { GlobalContext.get().get<BonusesViewModel>() }
    val context = LocalContext.current
    val state = vm.viewState.collectAsState()
    val promoCode = remember { mutableStateOf("") }
    val tab = remember { mutableStateOf(BonusStatus.CASINO) }
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the coroutine.
    val snackBarTitle = stringResource(R.string.promo_code_hint)
    // rememberSaveable keeps the flag across activity recreation, so a recreated screen does not
    // apply the push code a second time.
    val pushApplied = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(vm) {
        // Both launches are children of the effect's scope. They are cancelled when vm changes or
        // the screen leaves composition.
        launch { CollectSnackBarCoroutine(vm, snackBarTitle)() }
        launch { LoadBonusesCoroutine(vm, promoCode, tab)() }
        // The flag is set before the suspend call runs, so a cancelled effect does not retry the
        // push code.
        if (!pushApplied.value) {
            pushApplied.value = true
            PromoCodeFromPushCoroutine(fromPushNotification, promoCodeFromPushNotification, vm)()
        }
    }
    Scaffold(
        topBar = { TopBar(stringResource(R.string.bonuses_title), navigate = LobbyBackHandler(0, tab, vm)) },
        backgroundColor = AppScreens.backgroundColor(),
    ) { padding ->
        Box {
            // Kind 1 is passed with the casino list and kind 3 with the sport list, followed by
            // kind 0. Kind 2 comes last, after the free-spins list and the shared states.
            BonusPaneContent(
                state.value.casino, BonusClickHandler(context, vm, 1),
                state.value.sport, BonusClickHandler(context, vm, 3), BonusClickHandler(context, vm, 0),
                state.value.freespins, promoCode, vm, tab, state, BonusClickHandler(context, vm, 2),
            )(padding)
            // Drawn after the pane inside the Box, so the preloader covers the lists while
            // loading.
            if (state.value.loading) PreLoaderContent()
        }
    }
}

/** The list's header items: 0 the promo code field, 1 the tabs. */
@Composable
fun LazyItemScope.BonusItemContent(variant: Int, state: MutableState<*>, vm: BonusesViewModel) =
    with(BonusesListItemContent(variant, state, vm)) { Content() }

/** An empty tab (0 casino, 1 sport, 2 free spins). */
@Composable
fun LazyItemScope.BonusEmptyContent(vm: BonusesViewModel, kind: Int) =
    with(BonusesButtonItem(vm, kind)) { Content() }

/**
 * A bonus of the list: the first one, when active, under the active section's title with its
 * refuse button; the others (the first of them under the available section's title) also activate when
 * [onSecondaryClick] is given.
 */
@Composable
fun BonusSection(bonuses: List<Bonus>, onClick: (Bonus) -> Unit, onSecondaryClick: ((Bonus) -> Unit)?, itemIndex: Int) {
    // itemIndex must be a valid position. bonuses[0] is also read below, so the list must not be
    // empty.
    val bonus = bonuses[itemIndex]
    Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(16.dp)) {
        // Only position 0 can head the active section. An active bonus at any other position falls
        // to the else branch and gets the activate callback.
        if (bonus.isActive == true && itemIndex == 0) {
            SectionTitle(R.string.bonuses_active_section)
            BonusCard(bonus, onClick, null)
        } else {
            // The available title sits above position 1 when the first bonus is active, otherwise
            // above position 0. For example, [active, a, b] and [a, b] both put it above a.
            if (itemIndex == (if (bonuses[0].isActive == true) 1 else 0)) SectionTitle(R.string.bonuses_available_section)
            BonusCard(bonus, onClick, onSecondaryClick)
        }
    }
}

/** A pack of free spins: its game, count and end; play opens the game, refuse asks first. */
@Composable
fun BonusSection(freespins: List<Freespin>, onFreespinClick: (Freespin) -> Unit, presenter: BonusPresenter, itemIndex: Int) {
    val freespin = freespins[itemIndex]
    CardColumn {
        Text(freespin.gameName.orEmpty(), color = AppScreens.textColor(), style = Typography.subtitleTextStyle)
        Text(stringResource(R.string.free_spins_count, freespin.amount ?: 0), color = AppScreens.textColor(), style = Typography.bodyStyle)
        // A missing end date is formatted from 0 Unix time.
        Text(stringResource(R.string.bonus_valid_until, formatDotDate(freespin.dateEndUnix ?: 0L)), color = AppScreens.subtitleColor(), style = Typography.labelStyle)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A BonusesNavigationReference of kind 2 is created on each tap and invoked with this
            // pack.
            BtnPrimaryMedium(Modifier.weight(1f), stringResource(R.string.play), onClick = { BonusesNavigationReference(presenter, 2)(freespin) })
            // Refusal goes through the caller's handler, not straight to the view model.
            BtnSecondaryMedium(Modifier.weight(1f), stringResource(R.string.bonus_refuse), onClick = { onFreespinClick(freespin) })
        }
    }
}

/**
 * Shared by the active and available section headings.
 */
@Composable
private fun SectionTitle(title: Int) = Text(stringResource(title), color = AppScreens.textColor(), style = Typography.subtitleTextStyle)

/**
 * The common card frame for bonuses and free spins: rounded 8 dp background, 12 dp padding and 6
 * dp gaps between rows.
 */
@Composable
private fun CardColumn(content: @Composable () -> Unit) = Column(
    Modifier.fillMaxWidth().background(AppScreens.cellColor(), RoundedCornerShape(8.dp)).padding(12.dp),
    Arrangement.spacedBy(6.dp),
) { content() }

/** A bonus's card, turned by a tap: its back holds the wagering terms. */
@Composable
private fun BonusCard(bonus: Bonus, onRefuse: (Bonus) -> Unit, onActivate: ((Bonus) -> Unit)?) {
    // Remembered per card without a key and starting on the front. Each tap stores the face's next
    // value.
    val face = remember { mutableStateOf(CardFace.Front) }
    FlipCard(face.value, { face.value = it.next }, { BonusFront(bonus, onRefuse, onActivate) }, {
        CardColumn {
            Text(bonus.name.orEmpty(), color = AppScreens.textColor(), style = Typography.subtitleTextStyle)
            // The wager keeps at most two decimals, so 35.0 shows "35" and 1.5 shows "1.5". A null
            // wager shows "0".
            Text(stringResource(R.string.bonus_wager, DecimalFormat("0.##").format(bonus.wager ?: 0.0)), color = AppScreens.textColor(), style = Typography.bodyStyle)
            Text(stringResource(R.string.bonus_left_to_play, AppScreens.formatAmount(bonus.leftToPlaySum), bonus.currency.orEmpty()), color = AppScreens.subtitleColor(), style = Typography.labelStyle)
            Text(stringResource(R.string.bonus_cash_out, AppScreens.formatAmount(bonus.cashOut), bonus.currency.orEmpty()), color = AppScreens.subtitleColor(), style = Typography.labelStyle)
        }
    })
}

/** The card's front: name, amount, wagering, end; refuse, and activate when [onActivate] is given and it is not active. */
@Composable
private fun BonusFront(bonus: Bonus, onRefuse: (Bonus) -> Unit, onActivate: ((Bonus) -> Unit)?) = CardColumn {
    Text(bonus.name.orEmpty(), color = AppScreens.textColor(), style = Typography.subtitleTextStyle)
    Text(stringResource(R.string.bonus_amount, AppScreens.formatAmount(bonus.amount), bonus.currency.orEmpty()), color = AppScreens.textColor(), style = Typography.bodyStyle)
    Text(stringResource(R.string.bonus_wagered, AppScreens.formatAmount(bonus.progressSum), AppScreens.formatAmount(bonus.sumToPlay)), color = AppScreens.subtitleColor(), style = Typography.labelStyle)
    // A missing end date is formatted from 0 Unix time, as on the free-spins card.
    Text(stringResource(R.string.bonus_valid_until, formatDotDate(bonus.dateEndUnix ?: 0L)), color = AppScreens.subtitleColor(), style = Typography.labelStyle)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The active card at position 0 is given a null onActivate, so it only ever shows refuse.
        if (onActivate != null && bonus.isActive != true) {
            BtnPrimaryMedium(Modifier.weight(1f), stringResource(R.string.bonus_activate), onClick = { onActivate(bonus) })
        }
        BtnSecondaryMedium(Modifier.weight(1f), stringResource(R.string.bonus_refuse), onClick = { onRefuse(bonus) })
    }
}
