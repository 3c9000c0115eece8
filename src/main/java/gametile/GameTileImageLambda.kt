/*
 * Produces composable icon slots from a Painter, for use as content lambdas.
 */
package gametile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * Centers a 24 dp image in all available space, whatever the painter's own size.
 */
fun centeredIcon(painter: Painter): @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
        )
    }
}

/**
 * Emits nothing when painter is null; otherwise draws it at its intrinsic size.
 */
fun optionalIcon(painter: Painter?): @Composable () -> Unit = {
    if (painter != null) {
        Image(
            painter = painter,
            contentDescription = "",
        )
    }
}
