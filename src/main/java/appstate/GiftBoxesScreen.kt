/*
 * Draws two gift box routes. GiftBoxesScreen reads three HelpViewModel flows: giftBoxState, which
 * bundles the opened tickets, the gift box and the variables; prizes, keyed by ticket number; and
 * loadingState. Each ticket row checks whether its number is among the opened tickets, and that
 * one flag picks the row's text, colour and button. Every button and menu row sends its argument
 * through GiftBoxViewModelAction with a kind number. GiftBoxContentScreen reads SessionViewModel's
 * uiState for the fund line and runs CheckBalanceJob in a coroutine tied to the composition.
 */
package appstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelrenor.R
import com.pelrenor.uikit.views.button.BtnPrimaryLarge
import com.pelrenor.uikit.views.button.BtnPrimarySmall
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.topbar.TopBar
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import palette.Palette
import profile.MenuRow
import profile.ProfileCard
import profile.formatMoney
import typography.bodyStyle
import typography.captionStyle

/** The gift_boxes route: progress to the next box, the tickets to open, and what each opened one gave. */
@Composable
fun GiftBoxesScreen(viewModel: HelpViewModel) {
    val state by viewModel.giftBoxState.collectAsState()
    // A ticket that counts as opened but has no entry here shows empty text, because of orEmpty.
    val prizes by viewModel.prizes.collectAsState()
    val loading by viewModel.loadingState.collectAsState()
    Column(Modifier.fillMaxSize().background(Palette.background)) {
        // Back goes through the view model's postResult, not the navigation controller.
        TopBar(stringResource(R.string.profile_menu_gift_boxes), navigate = { viewModel.postResult() })
        Box(Modifier.fillMaxSize()) {
            // While the state or its gift box is null, the Box draws nothing but the loader.
            state?.giftBox?.let { box ->
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                    // The progress card shows only when the server sets showBetsProgress.
                    if (box.showBetsProgress) ProfileCard {
                        Text(stringResource(R.string.gift_boxes_next, formatMoney(box.sumToGetNext, box.currency)), color = Palette.textPrimary, style = kotlin.text.Typography.bodyStyle)
                        // betSumProgressPercent is a percentage, and the indicator takes a
                        // fraction, so 45 becomes 0.45.
                        LinearProgressIndicator(
                            progress = { box.betSumProgressPercent / 100f },
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            color = Palette.accent,
                            trackColor = Palette.outline,
                        )
                    }
                    // Even with no tickets, the two menu rows below still show.
                    if (box.tickets.isEmpty()) Text(stringResource(R.string.gift_boxes_empty), Modifier.padding(vertical = 16.dp), color = Palette.textSecondary, style = kotlin.text.Typography.bodyStyle)
                    box.tickets.forEach { ticket ->
                        val opened = state?.list.orEmpty().any { it.number == ticket.number }
                        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp).background(Palette.card).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text("№ ${ticket.number}", color = Palette.textPrimary, style = kotlin.text.Typography.bodyStyle)
                                // expireDateUnix is in seconds, while Joda's DateTime takes
                                // milliseconds, hence the multiplication by 1000. The date is
                                // formatted in the device's default zone.
                                Text(
                                    if (opened) prizes[ticket.number]?.alert.orEmpty()
                                    else stringResource(R.string.gift_boxes_until, DateTime(ticket.expireDateUnix * 1000).toString("dd.MM.yyyy")),
                                    color = if (opened) Palette.success else Palette.textSecondary, style = kotlin.text.Typography.captionStyle,
                                )
                            }
                            // Kind 2 opens the ticket, kind 3 closes an opened one (GiftBoxViewModelAction).
                            BtnPrimarySmall(
                                text = stringResource(if (opened) R.string.gift_boxes_close else R.string.gift_boxes_open),
                                onClick = { GiftBoxViewModelAction(viewModel, if (opened) 3 else 2)(ticket.number) },
                            )
                        }
                    }
                    // Kinds 0 and 1 are passed a GiftBoxItem instead of a ticket number.
                    MenuRow(stringResource(R.string.gift_boxes_to_games)) { GiftBoxViewModelAction(viewModel, 0)(GiftBoxItem.Games) }
                    MenuRow(stringResource(R.string.gift_boxes_history)) { GiftBoxViewModelAction(viewModel, 1)(GiftBoxItem.ChargesList) }
                }
            }
            // The loader is drawn after the content in the same Box, so it covers it.
            if (loading) PreLoaderContent()
        }
    }
}

/** The gift_box_content route: how gift boxes are won, and the way to the player's own boxes. */
@Composable
fun GiftBoxContentScreen(viewModel: SessionViewModel) {
    val variables by viewModel.uiState.collectAsState()
    // The scope belongs to this composition, so leaving the route cancels a CheckBalanceJob that
    // is still running.
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(Palette.background)) {
        TopBar(stringResource(R.string.profile_menu_gift_boxes), navigate = { viewModel.postResult() })
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.gift_box_content_text), color = Palette.textPrimary, style = kotlin.text.Typography.bodyStyle)
            // When lOTTOFUND is null, the fund line is left out.
            variables?.lOTTOFUND?.let { Text(stringResource(R.string.gift_box_content_fund, it), Modifier.padding(top = 8.dp), color = Palette.textSecondary, style = kotlin.text.Typography.captionStyle) }
            // A guest is sent to sign in instead (CheckBalanceJob).
            BtnPrimaryLarge(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.gift_box_content_mine),
                onClick = { scope.launch { CheckBalanceJob(viewModel).run() } })
        }
    }
}
