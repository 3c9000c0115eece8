package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import palette.Palette

// The lobby header's square buttons (gamesHeaderContent) and the tiles' star.

/** A square button showing the drawable [icon]. */
@Composable
fun IconActionButton(modifier: Modifier, icon: Int, onClick: () -> Unit) {
    Box(modifier.background(Palette.card, RoundedCornerShape(8.dp)).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Image(painterResource(icon), null, Modifier.padding(10.dp))
    }
}

/** The favourites star: filled in the accent colour when [selected], grey otherwise. */
@Composable
fun FavoriteButton(modifier: Modifier, onClick: () -> Unit, selected: Boolean) {
    Box(modifier.background(Palette.card, RoundedCornerShape(8.dp)).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.Star, null, tint = if (selected) Palette.warning else Palette.hint)
    }
}
