/*
 * Adds a background with 4 percent rounded corners. When isTheme is set, it picks one of two color
 * resources depending on whether the current theme is light. Otherwise it uses the screens'
 * default color.
 */
package app.providers

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import theme.AppTheme
import theme.ThemeSettings
import app.ui.list.AppScreens

/**
 * composed lets the colorResource lookups run in composition, where the current resources are
 * available.
 */
public fun Modifier.themedBackground(isTheme: Boolean): Modifier = composed {
  val color: Color
  if (isTheme) {
    if (ThemeSettings.currentTheme !== AppTheme.LIGHT) {
      color = colorResource(id = 2131101048)
    } else {
      color = colorResource(id = 2131101047)
    }
  } else {
    color = AppScreens.defaultBackgroundColor()
  }
  background(color = color, shape = RoundedCornerShape(4))
}
