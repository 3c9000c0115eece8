/*
 * Wraps a game's content in a clickable card that fills its cell in the enclosing
 * ConstraintLayout, spread between the parent edges at a 9:7 width-to-height ratio. Clicking the
 * card selects the game through GameClickAction, but only while the card is collapsed.
 */
package tournament.games

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.tournament.details.TournamentActions
import cards.GameCardContent
import tournament.TournamentGame

@Composable
fun ConstraintLayoutScope.GameCard(
    gameWrapper: TournamentGame,
    callbacks: TournamentActions,
    contentPadding: PaddingValues,
    expanded: Boolean,
    showIcon: Boolean
) {
    val cardRef = createRef()
    Box(Modifier.constrainAs(cardRef, GameConstraints.SpreadConstraints)) {
        // The click is disabled while the card is expanded, so the card can only be selected from
        // its collapsed state; the click action is remembered for each game and callbacks pair.
        Card(
            modifier = Modifier
                .defaultMinSize()
                .fillMaxSize()
                .padding(contentPadding)
                .clickable(
                    enabled = !expanded,
                    onClick = remember(gameWrapper, callbacks) { GameClickAction(gameWrapper, callbacks) }
                )
        ) {
            GameCardContent(gameWrapper, expanded, showIcon, callbacks)
        }
    }
}
