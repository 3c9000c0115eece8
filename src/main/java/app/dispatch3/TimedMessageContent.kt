/*
 * Lays out the content of an outgoing chat bubble from three ready values. The text comes first,
 * and under it sits a row with the read mark and the preformatted time.
 */
package app.dispatch3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelrenor.R
import theme.captionTextStyle
import theme.outgoingPrimaryTextColor
import theme.outgoingSecondaryTextColor
import typography.bodyTextStyle

/** The inside of the visitor's bubble: the text, then the time and a single or double check. */
class TimedMessageContent(
    private val message: String,
    private val isRead: Boolean,
    private val time: String,
) {

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(8.dp)) {
            Text(message, color = outgoingPrimaryTextColor(), style = Typography.bodyTextStyle)
            // Aligned to the column's end, the row sits under the right edge of the text. Bottom
            // alignment lines up the bottom of the icon with the bottom of the time.
            Row(modifier = Modifier.align(Alignment.End), verticalAlignment = Alignment.Bottom) {
                // A double check means the operator has read it.
                val check = if (isRead) R.drawable.message_ic_double_check else R.drawable.message_ic_check
                // Only the drawable changes with isRead. The content description is the same in
                // both cases.
                Image(painterResource(check), contentDescription = "check mark", modifier = Modifier.padding(end = 4.dp))
                Text(time, color = outgoingSecondaryTextColor(), style = captionTextStyle())
            }
        }
    }
}
