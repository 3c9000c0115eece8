/*
 * Draws one of two layered backgrounds, picked by variant, with GradientIconOverlay placed on top
 * in a ConstraintLayout that gets text and onTextChange unchanged. Box stacks its children in
 * order, so the image, then the gradient row, then the overlay are each drawn above the one
 * before.
 */
package app.layout.constraint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
private fun GradientIconContent(variant: Int, text: String, onTextChange: (String) -> Unit) {
  // Only 0 selects this layout; any other value takes the else branch, whose overlay is always
  // given 1.
  if (variant == 0) {
    Box {
      Image(
        painter = painterResource(2131231532),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
      )
      Row {
        // This empty weighted Box acts as a spacer, so the gradient fills the right 70% of the
        // Row's width.
        Box(modifier = Modifier.weight(0.3f))
        // The two colors differ only in the alpha byte, so the strip fades from transparent at its
        // left edge to opaque, letting the image show through.
        Box(
          modifier =
            Modifier.fillMaxHeight().weight(0.7f).background(
              Brush.horizontalGradient(listOf(Color(0x0000FFB2), Color(0xFF00FFB2)))
            ),
        )
      }
      // Foreground content laid out over the image and gradient
      ConstraintLayout(modifier = Modifier.fillMaxHeight()) {
        GradientIconOverlay(0, text, onTextChange)
      }
    }
  } else {
    Box {
      Row {
        Box(modifier = Modifier.weight(0.3f))
        Image(
          painter = painterResource(2131231533),
          contentDescription = "",
          modifier = Modifier.fillMaxHeight().weight(0.7f),
          contentScale = ContentScale.Crop,
        )
      }
      // This Row comes after the image Row, so it draws over it: the image starts at 30% of the
      // width and the gradient ends at 50%, so they overlap across 20%.
      Row {
        Box(
          modifier =
            Modifier.fillMaxHeight().weight(0.5f).background(
              Brush.horizontalGradient(listOf(Color.Black, Color.Blue))
            ),
        )
        Box(modifier = Modifier.weight(0.5f))
      }
      // Foreground content laid out over the image and gradient
      ConstraintLayout(modifier = Modifier.fillMaxHeight()) {
        GradientIconOverlay(1, text, onTextChange)
      }
    }
  }
}
