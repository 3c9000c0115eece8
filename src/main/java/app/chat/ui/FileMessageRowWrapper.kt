package app.chat.ui

import chat.rox.android.sdk.Message
import androidx.compose.runtime.Composable

/**
 * Holds the arguments for renderFileMessage so the call can be passed as a composable lambda.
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
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        MessageRenderers.renderFileMessage(imageUrl, label, name, subtitle, sizeLabel, fileInfo, actions)
}
