package app.chat.ui

import chat.rox.android.sdk.Message
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Holds the arguments for renderFileMessage so the call can be passed as a composable lambda. The
 * changed value given to invoke is ignored and changedFlags is sent with bit 0 set.
 */
class FileMessageRowWrapper(
    private val imageUrl: String,
    private val label: String,
    private val name: String,
    private val subtitle: String,
    private val sizeLabel: String,
    private val fileInfo: Message.FileInfo?,
    private val actions: ChatActions,
    private val changedFlags: Int,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        renderFileMessage(
            imageUrl = imageUrl,
            label = label,
            name = name,
            subtitle = subtitle,
            sizeLabel = sizeLabel,
            fileInfo = fileInfo,
            actions = actions,
            composer = composer,
            changedFlags = changedFlags or 1,
        )
    }
}
