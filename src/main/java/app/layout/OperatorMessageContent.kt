/*
 * Builds the body of an operator's chat bubble: the message with each mention coloured as a link
 * and set semibold, then the time aligned to the end below it.
 */
package app.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import palette.Palette
import theme.captionTextStyle
import theme.primaryTextColor
import theme.secondaryTextColor
import typography.bodyTextStyle

/** The inside of an operator's bubble: the text, its mentions in the link colour, and the time. */
class OperatorMessageContent(
    private val mentions: List<String>,
    private val message: String,
    private val time: String,
) {

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(8.dp)) {
            val text = buildAnnotatedString {
                append(message)
                // The search starts after the last match, so repeated mentions are styled in turn.
                // For "hi @a and @a" with ["@a","@a"], the first is found at 3, from becomes 5,
                // and the second is found at 10. A mention not found after from is skipped and
                // leaves from unchanged, so a mention that comes before the previous one in the
                // text is not styled.
                var from = 0
                for (mention in mentions) {
                    val start = message.indexOf(mention, from)
                    if (start < 0) continue
                    addStyle(SpanStyle(color = Palette.link, fontWeight = FontWeight.SemiBold), start, start + mention.length)
                    from = start + mention.length
                }
            }
            Text(text, color = primaryTextColor(), style = Typography.bodyTextStyle)
            Text(time, modifier = Modifier.align(Alignment.End), color = secondaryTextColor(), style = captionTextStyle())
        }
    }
}
