package theme

import androidx.compose.ui.unit.dp

/** Button sizes of the design system: icon, icon-to-text gap, minimum height and width. */
object AppDimens {
    val largeIconSize = 24.dp
    val largeIconPadding = 8.dp
    val largeHeight = 56.dp
    val largeWidth = 200.dp
    val mediumIconSize = 20.dp
    val mediumIconPadding = 8.dp
    val mediumHeight = 44.dp
    val mediumWidth = 120.dp
    val smallIconSize = 16.dp
    val smallIconPadding = 4.dp
    val smallHeight = 32.dp
    val smallWidth = 80.dp
}
