package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import app.tournament.details.TournamentActions
import app.ui.list.AppScreens
import coil.compose.AsyncImage
import com.pelrenor.R
import tournament.TournamentGame
import tournament.games.GameButtonsContent

/**
 * A tournament game card's face: the game's picture (its name on a plain card while it has none);
 * once the card is chosen, its title, favourite mark, Play and, for a game with a demo, Demo.
 */
@Composable
fun GameCardContent(gameWrapper: TournamentGame, expanded: Boolean, showIcon: Boolean, callbacks: TournamentActions) {
    val game = gameWrapper.game
    Box(Modifier.fillMaxSize().background(AppScreens.defaultBackgroundColor())) {
        if (game.img.isNullOrEmpty()) {
            Text(game.name.orEmpty(), Modifier.align(Alignment.Center), color = AppScreens.primaryContentColor())
        } else {
            AsyncImage(game.img, game.name, Modifier.fillMaxSize())
        }
        if (expanded) {
            ConstraintLayout(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f))) {
                GameButtonsContent(
                    game.name.orEmpty(),
                    game,
                    gameWrapper,
                    showIcon,
                    painterResource(if (gameWrapper.favorite) R.drawable.ic_favorite_banner else R.drawable.ic_game_badge),
                    if (game.hasDemo == true) Visibility.Visible else Visibility.Gone,
                    callbacks,
                )
            }
        }
    }
}
