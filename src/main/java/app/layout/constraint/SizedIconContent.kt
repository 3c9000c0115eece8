/*
 * Shows one of two drawable resources, picked by variant, in an Image sized to the given Dp on
 * both axes.
 */
package app.layout.constraint

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
private fun SizedIconContent(variant: Int, size: Dp) {
  val modifier = Modifier.size(size)
  // Any non-zero variant takes the second image; both branches share the square modifier and
  // FillHeight scaling, so only the painter differs.
  if (variant == 0) {
    Image(
      painter = painterResource(2131231056),
      contentDescription = "",
      modifier = modifier,
      contentScale = ContentScale.FillHeight,
    )
  } else {
    Image(
      painter = painterResource(2131231525),
      contentDescription = "",
      modifier = modifier,
      contentScale = ContentScale.FillHeight,
    )
  }
}
