/*
 * Renders one chat list row: the item's index field picks the renderer, and the previous row's
 * kind sets the spacer drawn above it. Kinds 0 to 3 get a 4 dp gap after a matching kind and 12 dp
 * otherwise. Kinds 4 and 7 get no spacer, and any other kind draws nothing. ScreenEffectLambda
 * variant 0 builds one instance per list and calls Item for each position.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatMessageItem
import app.format.ChatDateFormatter

class MessageListItems(
    private val messages: List<ChatMessageItem>,
    private val dateFormatter: ChatDateFormatter,
    private val actions: ChatActions
) {
    @Composable
    fun Item(index: Int) {
        val msg = messages[index]
        // The first row is treated as if preceded by kind 0, so a first row of kind 0 gets 4 dp
        // and a first row of kind 1, 2 or 3 gets 12 dp.
        val previousIndex = if (index > 0) messages[index - 1].index else 0
        // Kinds 0 to 3 force-unwrap this result, so the formatter must return non-null for their
        // dates.
        val date = dateFormatter.format(msg.date)

        val text = msg.text
        val seen = msg.read
        // index here is the item's kind, not its position; the position is the function parameter.
        val itemType = msg.index

        // Consecutive items of the same kind get a smaller gap.
        when (itemType) {
            0 -> {
                if (previousIndex == 0) Spacer(Modifier.height(4.dp))
                else Spacer(Modifier.height(12.dp))
                MessageRenderers.renderTimedMessage(text, date!!, seen)
            }
            1 -> {
                // Operator rows also sit close under kind 3 rows, so kind 3 followed by kind 1
                // gives 4 dp, while kind 1 followed by kind 3 gives 12 dp.
                if (previousIndex == 1 || previousIndex == 3) Spacer(Modifier.height(4.dp))
                else Spacer(Modifier.height(12.dp))
                MessageRenderers.renderOperatorMessage(
                    msg.displayText ?: "",
                    msg.senderName ?: "",
                    text,
                    date!!
                )
            }
            2 -> {
                if (previousIndex == 2) Spacer(Modifier.height(4.dp))
                else Spacer(Modifier.height(12.dp))
                // pinned is nullable, and null is treated as not pinned.
                MessageRenderers.renderFileAttachment(
                    msg.fileName,
                    date!!,
                    msg.fileSizeText,
                    seen,
                    msg.pinned == true,
                    msg.imageUrl,
                    msg.fileInfo,
                    actions
                )
            }
            3 -> {
                if (previousIndex == 3) Spacer(Modifier.height(4.dp))
                else Spacer(Modifier.height(12.dp))
                MessageRenderers.renderFileMessage(
                    msg.displayText ?: "",
                    msg.fileName,
                    date!!,
                    msg.fileSizeText,
                    msg.imageUrl,
                    msg.fileInfo,
                    actions
                )
            }
            4 -> MessageRenderers.renderKeyboard(msg, actions)
            7 -> MessageRenderers.renderInfoMessage(text)
        }
    }
}
