/*
 * Builds the tournament details screen as grid content: invoking it with a LazyGridScope appends
 * items in a fixed order, first a header item, then action items, prize list items and a stage
 * description item, each of the last three only when its flag or data is present. The header and
 * stage items span by itemKey, which is also handed to the action and prize item builders. The
 * Boolean flags given to the constructor choose which parts of the header appear. The header reads
 * state.value during composition, so changes to that MutableState recompose it and switch it
 * between the date range and the countdown timer. User input leaves through the TournamentActions
 * callbacks.
 */
package app.ui.status

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.search.screen.DeferredAction
import app.tournament.details.TournamentActions
import com.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import com.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.time.Timer
import com.pelrenor.uikit.views.time.TimerTexts
import components.NoteText
import components.StageDescription
import components.dateTextColor
import components.linkTextColor
import components.resultTextColor
import components.tournamentActionItems
import header.TournamentBanner
import kotlin.text.x_2
import prizes.PrizesTable
import prizes.prizeItems
import screens.TournamentCounter
import screens.TournamentDescription
import theme.bodyStyle
import theme.dateStyle
import theme.linkStyle
import theme.nameStyle
import theme.resultStyle
import theme.titleStyle
import tournament.TournamentDetails
import tournament.TournamentResults
import tournament.TournamentStage
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every input is a val fixed at construction, so new data needs a new instance; only state is
 * observed for changes, and it is also shared with DeferredAction and with the rules link
 * callback.
 */
class TournamentGridContent(
    val showActions: Boolean,
    val actionState: TournamentResults?,
    val itemKey: GridItemSpan,
    val tournament: TournamentDetails,
    val showList: Boolean,
    val items: List<Prize>,
    val listKey: Long,
    val callbacks: TournamentActions,
    val isReady: Boolean,
    val stage: TournamentStageResult?,
    val showDates: Boolean,
    val showTimer: Boolean,
    val prizes: TournamentPrizesResult?,
    val showDescription: Boolean,
    val showCounter: Boolean,
    val name: String,
    val subtitle: String,
    val showPrimaryButton: Boolean,
    val note: String,
    val isNoteCentered: Boolean,
    val showSecondaryButton: Boolean,
    val description: String,
    val state: MutableState<TournamentStage?>,
    val color: Long,
) : Function1<LazyGridScope, Unit> {
    /**
     * Items are added in call order, so the header always comes first and the stage description,
     * when stage is non-null, always comes last.
     */
    override fun invoke(scope: LazyGridScope) {
        // The whole header is a single grid item: the banner sits above a padded, centered text
        // block, and the conditional prize table and buttons sit below that block.
        scope.item(span = { itemKey }) {
            Column {
                TournamentBanner(tournament.image, showDates)
                Column(
                    modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        tournament.title,
                        Modifier.padding(horizontal = 16.dp),
                        color = tournament.colors.primaryTextColor(),
                        textAlign = TextAlign.Center,
                        style = x_2.a.titleStyle,
                    )
                    Spacer(Modifier.height(24.dp))
                    Text(
                        stringResource(2131887241),
                        Modifier.padding(horizontal = 16.dp),
                        color = tournament.colors.secondaryTextColor(),
                        style = x_2.a.bodyStyle,
                    )
                    Text(
                        name,
                        Modifier.padding(horizontal = 16.dp),
                        color = tournament.colors.primaryTextColor(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = x_2.a.nameStyle,
                    )
                    Spacer(Modifier.height(24.dp))
                    Text(
                        subtitle,
                        color = tournament.colors.secondaryTextColor(),
                        style = x_2.a.bodyStyle,
                    )
                    // A null state counts as not finished, so a missing stage shows the timer
                    // branch rather than the date range.
                    if (state.value?.isFinished == true) {
                        // Start and end times are stored in seconds.
                        val start = SimpleDateFormat("dd.MM").format(Date(tournament.startTime * 1000L))
                        // Both ends use the same day.month pattern with the default locale and
                        // time zone; multiplying by 1000L makes the product a Long, so 90 seconds
                        // becomes 90000 ms.
                        val end = SimpleDateFormat("dd.MM").format(Date(tournament.endTime * 1000L))
                        Text(
                            "$start - $end",
                            color = dateTextColor(),
                            fontWeight = FontWeight.Bold,
                            style = x_2.a.dateStyle,
                        )
                    } else {
                        // With no state the countdown starts from 0; when the Timer finishes it
                        // calls onTimerFinished on the callbacks.
                        val timeLeft = state.value?.timeLeft ?: 0L
                        val texts = TimerTexts(
                            stringResource(2131886327),
                            stringResource(2131886328),
                            stringResource(2131886329),
                            stringResource(2131886330),
                        )
                        Timer(timeLeft, texts = texts, onFinish = { callbacks.onTimerFinished() })
                    }
                    // The button label comes from tournament.buttonText, and a click passes the
                    // whole tournament to onPrimaryClick.
                    if (showPrimaryButton) {
                        Spacer(Modifier.height(16.dp))
                        BtnPrimaryMedium(
                            Modifier.fillMaxWidth(),
                            tournament.buttonText,
                            onClick = { callbacks.onPrimaryClick(tournament) },
                        )
                    }
                    // The note and the primary button exclude each other: a non-empty note shows
                    // only while the primary button is hidden, and an empty note never shows.
                    if (note.isNotEmpty() && !showPrimaryButton) {
                        Spacer(Modifier.height(16.dp))
                        NoteText(Modifier.padding(horizontal = 16.dp), note, isNoteCentered)
                    }
                    // The rules link box carries its own 20 dp top and 36 dp bottom padding; the
                    // click reads state.value at click time, so the callback gets the current
                    // stage, which may be null.
                    if (showSecondaryButton) {
                        Box(
                            Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 36.dp).fillMaxWidth()
                        ) {
                            Text(
                                stringResource(2131886249),
                                Modifier.align(Alignment.Center)
                                    .clickable(onClick = { callbacks.onRulesClick(tournament, state.value) }),
                                color = linkTextColor(),
                                textAlign = TextAlign.Center,
                                style = x_2.a.linkStyle.copy(textDecoration = TextDecoration.Underline),
                            )
                        }
                    }
                    // A finished tournament also shows resultText, framed by 24 dp spacers above
                    // and below.
                    if (state.value?.isFinished == true) {
                        Spacer(Modifier.height(24.dp))
                        Text(
                            tournament.resultText,
                            color = resultTextColor(),
                            style = x_2.a.resultStyle,
                        )
                        Spacer(Modifier.height(24.dp))
                    }
                    // Stands in for the vertical room the rules link box would take, keeping a gap
                    // before the description or counter when the link is hidden.
                    if (!showSecondaryButton) {
                        Spacer(Modifier.height(24.dp))
                    }
                    if (showDescription) {
                        TournamentDescription(text = description)
                    }
                    if (showCounter) {
                        // A missing stage shows a count of 0.
                        TournamentCounter(count = state.value?.counter ?: 0)
                    }
                }
                // When showTimer is true, prizes must be non-null or the !! throws
                // NullPointerException; the table sits outside the padded Column, so it gets its
                // own 16 dp side padding.
                if (showTimer) {
                    PrizesTable(prizes!!, Modifier.padding(horizontal = 16.dp))
                }
                // showDescription controls two places, the description text inside the padded
                // Column and this button below the prize table, so both appear or disappear
                // together.
                if (showDescription) {
                    Spacer(Modifier.height(24.dp))
                    BtnPrimaryMedium(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        stringResource(2131886344),
                        onClick = { callbacks.onDescriptionButtonClick() },
                    )
                    Spacer(Modifier.height(16.dp))
                }
                // Likewise showCounter adds the counter inside the Column and two stacked buttons
                // here, each followed by a 16 dp spacer and each calling its own callback.
                if (showCounter) {
                    Spacer(Modifier.height(24.dp))
                    BtnPrimaryMedium(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        stringResource(2131886177),
                        onClick = { callbacks.onCounterFirstClick() },
                    )
                    Spacer(Modifier.height(16.dp))
                    BtnPrimaryMedium(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        stringResource(2131886178),
                        onClick = { callbacks.onCounterSecondClick() },
                    )
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
        // When showActions is true, actionState must be non-null or the !! throws; the same state
        // and callbacks go into DeferredAction, so the action items work from the stage the header
        // shows.
        if (showActions) {
            scope.tournamentActionItems(
                Modifier.padding(horizontal = 16.dp),
                itemKey,
                actionState!!,
                DeferredAction(21, state, callbacks),
                tournament,
            )
        }
        // The prize list receives items together with listKey and isReady; the trailing lambda
        // calls onPrizeClick with the color field.
        if (showList) {
            scope.prizeItems(
                items,
                listKey,
                callbacks,
                itemKey,
                Modifier.padding(horizontal = 16.dp),
                isReady,
            ) { callbacks.onPrizeClick(color) }
        }
        // Copying the property into a local lets the null check smart-cast it and gives the item
        // lambda a captured non-null value.
        val stage = this.stage
        if (stage != null) {
            // The description gets 24 dp of top padding to set it apart from the items before it,
            // and receives the link callback and the color field.
            scope.item(span = { itemKey }) {
                StageDescription(
                    stage.description,
                    Modifier.padding(top = 24.dp).fillMaxWidth(),
                    callbacks.onLinkClick,
                    color,
                )
            }
        }
    }
}
