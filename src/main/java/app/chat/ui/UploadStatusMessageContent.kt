/*
 * Renders a file message together with its upload state: a 48 dp thumbnail beside a title and
 * subtitle, then a status row at the end that holds an icon and the size label. Tapping the
 * thumbnail reaches ChatActions.onFileClick through FileInfoClickAction, but only when fileInfo is
 * non-null. The uploading and uploaded flags pick the status icon, and uploading takes precedence.
 * Text colors come from the outgoing color helpers, and the fallback image depends on
 * ThemeSettings.currentTheme.
 */
package app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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

class UploadStatusMessageContent(
    private val imageUrl: String,
    private val fileInfo: Message.FileInfo?,
    private val actions: ChatActions,
    private val title: String,
    private val subtitle: String,
    private val uploading: Boolean,
    private val uploaded: Boolean,
    private val sizeLabel: String,
) {

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(8.dp)) {
            Row {
                // The end padding comes before size and clip, so it adds an 8 dp gap outside the
                // 48 dp image instead of shrinking it. Clickable comes after clip, so only the
                // rounded 48 dp area responds to taps, not the gap.
                AnyImage(
                    image = imageUrl,
                    modifier =
                        Modifier
                            .padding(end = 8.dp)
                            .size(48.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { FileInfoClickAction(fileInfo, actions).invoke() },
                    contentScale = ContentScale.Crop,
                    errorImage =
                        if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
                            // The light placeholder is used only for AppTheme.LIGHT. Every other
                            // mode gets the dark drawable.
                            painterResource(R.drawable.im_ic_cloud_light)
                        } else {
                            painterResource(R.drawable.im_ic_cloud)
                        },
                )
                // No Spacer is needed here because the image carries its own end padding, and this
                // column centers the title and subtitle vertically against the thumbnail.
                Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                    // The title is held to one line with an ellipsis, while the subtitle below has
                    // no line limit.
                    Text(
                        text = title,
                        color = outgoingPrimaryTextColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = titleTextStyle(),
                    )
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = subtitle,
                        color = outgoingSecondaryTextColor(),
                        style = subtitleTextStyle(),
                    )
                }
            }
            // Aligning the row to End inside the Column and arranging its children to End pushes
            // the icon and size label to the trailing edge. Bottom alignment lines the icon and
            // the text up along their lower edges.
            Row(
                modifier = Modifier.align(Alignment.End),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Uploading is checked first, so when both uploading and uploaded are true, the
                // clock is shown.
                if (uploading) {
                    // Icon tints the clock with the secondary outgoing color, whereas the check
                    // marks below are drawn with Image and keep their own drawable colors.
                    Icon(
                        painter = painterResource(R.drawable.im_message_upload_clock),
                        contentDescription = "upload clock icon",
                        modifier = Modifier.padding(end = 4.dp),
                        tint = outgoingSecondaryTextColor(),
                    )
                } else {
                    // When not uploading, uploaded picks the drawable. For example,
                    // uploading=false with uploaded=false gives message_ic_check, and with
                    // uploaded=true gives message_ic_double_check.
                    val res = if (uploaded) R.drawable.message_ic_double_check else R.drawable.message_ic_check
                    Image(
                        painter = painterResource(res),
                        contentDescription = "check mark",
                        modifier = Modifier.padding(end = 4.dp),
                    )
                }
                // The size label follows the icon at the bottom of the end-aligned row.
                Text(
                    text = sizeLabel,
                    color = outgoingSecondaryTextColor(),
                    style = captionTextStyle(),
                )
            }
        }
    }
}
