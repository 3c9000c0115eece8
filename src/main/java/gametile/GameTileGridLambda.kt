/*
 * Builds the games screen header as ConstraintLayout content: a title box fills whatever width is
 * left of a row of 40 dp icon buttons. While loading, the title sits inside a rounded
 * loading-colored surface without the title color or style; otherwise it is drawn full-width in
 * the title style. Both variants keep the title clickable through titleClick. The search and
 * providers buttons are always present, and the favorites button appears only when
 * showFavoritesButton is true, with favoritesSelected passed through to it.
 */
package gametile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import components.FavoriteButton
import components.IconActionButton
import app.games.GamesScreenActions
import theme.loadingColor
import typography.titleStyle
import colors.titleTextColor

fun gamesHeaderContent(
    isLoading: Boolean,
    title: String,
    actions: GamesScreenActions,
    showFavoritesButton: Boolean,
    favoritesSelected: Boolean,
): @Composable ConstraintLayoutScope.() -> Unit = {
    val (titleRef, buttonsRef) = createRefs()

    Box(
        modifier = Modifier.constrainAs(titleRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            // Ending at the buttons' start keeps the title from overlapping them;
            // fillToConstraints then sizes the title to exactly that gap.
            end.linkTo(buttonsRef.start)
            width = Dimension.fillToConstraints
        },
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            // Fills the title box so the loading color covers the whole title area, not just the
            // text.
            Surface(
                modifier = Modifier.fillMaxSize(),
                shape = RoundedCornerShape(4),
                color = loadingColor(),
                elevation = 0.dp,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.clickable(onClick = titleClick(actions)),
                )
            }
        } else {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().clickable(onClick = titleClick(actions)),
                color = titleTextColor(),
                style = Typography.titleStyle,
            )
        }
    }

    Row(
        modifier = Modifier.constrainAs(buttonsRef, WRAP_HEIGHT_CONSTRAINTS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // remember keyed on actions reuses the same handler across recompositions and rebuilds it
        // only when actions changes.
        IconActionButton(Modifier.size(40.dp), 2131231368, remember(actions) { searchClick(actions) })
        Spacer(modifier = Modifier.width(8.dp))
        IconActionButton(Modifier.size(40.dp), 2131231346, remember(actions) { providersClick(actions) })
        // The spacer goes inside the condition so no extra gap appears when the favorites button
        // is hidden.
        if (showFavoritesButton) {
            Spacer(modifier = Modifier.width(8.dp))
            FavoriteButton(
                Modifier.size(40.dp),
                remember(actions) { favoritesClick(actions) },
                favoritesSelected,
            )
        }
        // WRAP_HEIGHT_CONSTRAINTS links the row's end with no margin, so this trailing 8 dp gap
        // keeps the last button off the edge.
        Spacer(modifier = Modifier.width(8.dp))
    }
}
