/*
 * Draws a Material icon from a fixed drawable resource, tinted with the theme's icon tint and
 * given an accessibility description.
 */
package app.chat.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.pelrenor.R
import theme.iconTint

@Composable
fun AttachIconContent() {
    Icon(
        painter = painterResource(id = R.drawable.ic_download_file_24),
        contentDescription = "attach icon",
        tint = iconTint(),
    )
}
