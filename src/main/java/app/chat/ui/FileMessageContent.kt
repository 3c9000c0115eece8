/*
 * Renders a file message as a column: a 48 dp cropped thumbnail with the file name and size beside
 * it, then the label aligned to the end below. Tapping the thumbnail goes through
 * FileInfoClickAction to ChatActions.onFileClick. The thumbnail's fallback drawable is chosen from
 * ThemeSettings.currentTheme while composing. Every value shown comes from the constructor, and
 * the class keeps no state of its own.
 */
package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.rox.android.sdk.Message
import com.pelrenor.R
import com.pelrenor.uikit.views.image.AnyImage
import theme.AppTheme
import theme.ThemeSettings
import theme.*

class FileMessageContent(
    private val label: String,
    private val imageUrl: String,
    private val fileInfo: Message.FileInfo?,
    private val actions: ChatActions,
    private val name: String,
    private val size: String,
) {

    // Because invoke is an operator, an instance is drawn by calling it like a function from
    // composable code, as in FileMessageContent(...)().
    @Composable
    operator fun invoke() {
        // The 8 dp padding surrounds both the thumbnail row and the label beneath it.
        Column(modifier = Modifier.padding(8.dp)) {
            Row {
                // Each tap builds a new FileInfoClickAction, so a null fileInfo turns the tap into a
                // no-op instead of a crash.
                AnyImage(
                    image = imageUrl,
                    modifier =
                        Modifier
                            .size(48.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { FileInfoClickAction(fileInfo, actions).invoke() },
                    contentScale = ContentScale.Crop,
                    errorImage =
                        if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
                            // The light placeholder is used only for AppTheme.LIGHT. Every other
                            // mode gets the dark drawable.
                            painterResource(R.drawable.im_image_cloud_light)
                        } else {
                            painterResource(R.drawable.im_image_cloud)
                        },
                )
                // An explicit 8 dp gap separates the thumbnail from the text, whereas
                // UploadStatusMessageContent gets the same gap from end padding on the image.
                Spacer(modifier = Modifier.width(8.dp))
                // This centers the name and size vertically against the 48 dp thumbnail.
                Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                    // A long file name is cut to one line ending in an ellipsis, so it never
                    // wraps.
                    Text(
                        text = name,
                        color = primaryTextColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = titleTextStyle(),
                    )
                    // The size text has no line limit, so a long size string can wrap.
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = size,
                        color = secondaryTextColor(),
                        style = subtitleTextStyle(),
                    )
                }
            }
            // Alignment.End follows layout direction, so the label sits under the right edge in
            // left-to-right layouts and under the left edge in right-to-left ones.
            Text(
                text = label,
                modifier = Modifier.align(Alignment.End),
                color = secondaryTextColor(),
                style = captionTextStyle(),
            )
        }
    }
}
