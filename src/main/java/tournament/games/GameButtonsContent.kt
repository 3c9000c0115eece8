/*
 * Lays out one tournament game's controls inside the caller's ConstraintLayout: a single-line
 * title, an optional favorite icon, and play and demo buttons. Positions come from GameConstraints
 * entries and from constraint objects built from sibling references, so the play button is placed
 * relative to the title and the demo button relative to the play button. Clicks on both buttons go
 * through PlayGameAction instances, which forward to TournamentActions in real or demo mode.
 */
package tournament.games

import androidx.constraintlayout.compose.Visibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.dispatch3.GameMode
import app.tournament.details.TournamentActions
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import com.pelrenor.uikit.views.button.BtnDemo
import com.pelrenor.uikit.views.button.BtnPrimarySmall
import constraints.PlayButtonConstraints
import layout.DemoButtonConstraints
import tournament.TournamentGame
import typography.TextStyles

@Composable
fun ConstraintLayoutScope.GameButtonsContent(
    title: String,
    game: TournamentGameItem,
    gameWrapper: TournamentGame,
    showPrimary: Boolean,
    icon: Painter,
    demoAnchor: Visibility,
    callbacks: TournamentActions
) {
    // The refs let sibling elements constrain to each other; iconRef stays unattached when
    // showPrimary is false.
    val (titleRef, iconRef, playRef, demoRef) = createRefs()

    Text(
        title,
        Modifier.constrainAs(titleRef, GameConstraints.TitleConstraints),
        color = AppScreens.titleColor(),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = TextStyles.titleStyle(Typography),
    )

    // The favorite icon is shown only when showPrimary is true, and tapping it marks the wrapper,
    // not the raw game item.
    if (showPrimary) {
        Image(
            painter = icon,
            contentDescription = "",
            modifier = Modifier
                .constrainAs(iconRef, GameConstraints.WrapConstraints)
                .clickable {
                    callbacks.markGameFavorite(gameWrapper)
                },
        )
    }

    // Constraint objects and click actions are remembered under their keys, so recomposition
    // reuses them until the title ref, callbacks or game change.
    BtnPrimarySmall(
        Modifier.constrainAs(playRef, remember(titleRef) { PlayButtonConstraints(titleRef, 7) }),
        stringResource(R.string.play),
        R.drawable.ic_game_play,
        remember(callbacks, game) { PlayGameAction(callbacks, game, GameMode.REAL) },
    )
    // The demo button's position depends on both playRef and demoAnchor, so a change to either
    // rebuilds its constraints.
    BtnDemo(
        Modifier.constrainAs(demoRef, remember(playRef, demoAnchor) { DemoButtonConstraints(playRef, demoAnchor, 6) }),
        remember(callbacks, game) { PlayGameAction(callbacks, game, GameMode.DEMO) },
    )
}
