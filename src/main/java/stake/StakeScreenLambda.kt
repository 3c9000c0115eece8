/*
 * Three independent composables for the stake and tournament screens, none sharing state.
 * StakeCard stacks a header, a divider, a fixed-height three-part row, a second divider and a
 * footer, all read from one StakeContent. GamesTopBar shows a localized title and sends back
 * navigation to the view model. TournamentTimer centres a countdown to the tournament's end time
 * with localized unit labels.
 */
package stake

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.views.divider.GradientDarkGreyDivider
import com.pelrenor.uikit.views.time.Timer
import com.pelrenor.uikit.views.time.TimerTexts
import com.pelrenor.uikit.views.topbar.TopBar
import components.StakeCenterItem
import components.StakeEndItem
import components.StakeFooter
import components.StakeHeader
import components.StakeStartItem
import icons.navigationIcon
import kotlin.text.x_2
import localization.localizedString
import tournament.TournamentDetails
import tournament.games.GamesViewModel

@Composable
fun StakeCard(
    content: StakeContent,
) {
    Column {
        // apply makes the content's properties (title, label1, footer and so on) usable as bare
        // names inside this block.
        content.apply {
            StakeHeader(
                title,
                subtitle,
            )

            GradientDarkGreyDivider()

            Spacer(modifier = Modifier.height(8.dp))
            // The row is held to 95dp tall and inset 26dp on each side, so its width is the full
            // width minus 52dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(95.dp)
                    .padding(horizontal = 26.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Start and end items share the row width around the centered item
                Row {
                    // The start and end items both have weight 1f, so they split the width left
                    // after the centre item equally. For example, with 300dp available and a 100dp
                    // centre item, each side gets 100dp.
                    StakeStartItem(
                        label1,
                        value1,
                        Modifier.weight(1f),
                    )
                    StakeCenterItem(
                        sectionTitle,
                        sectionText,
                    )
                    StakeEndItem(
                        label2,
                        value2,
                        Modifier.weight(1f),
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))

            GradientDarkGreyDivider()
            Spacer(modifier = Modifier.height(12.dp))
            // The 12dp spacers above and below give the footer equal space between the divider and
            // the card's bottom edge.
            StakeFooter(
                footer,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

@Composable
fun GamesTopBar(viewModel: GamesViewModel) {
    // TextAlign.Start is passed by position as the alignment argument, and the back action is a
    // bound reference to this view model's back.
    TopBar(
        title = localizedString(R.string.total_sign),
        TextAlign.Start,
        navigationIcon(x_2),
        onBack = viewModel::back,
    )
}

@Composable
fun TournamentTimer(details: TournamentDetails) {
    Box(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Counts down to details.timeEnd, using a localized label for each of the year, day, hour
        // and minute units.
        Timer(
            timeEnd = details.timeEnd,
            texts = TimerTexts(
                year = localizedString(R.string.year),
                day = localizedString(R.string.day),
                hour = localizedString(R.string.hour),
                min = localizedString(R.string.min),
            ),
        )
    }
}
