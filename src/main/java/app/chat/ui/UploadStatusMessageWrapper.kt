package app.chat.ui

import chat.rox.android.sdk.Message
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Holds the arguments for renderFileAttachment so the call can be passed as a composable lambda.
 */
class UploadStatusMessageWrapper(
    private val imageUrl: String,
    private val title: String,
    private val subtitle: String,
    private val uploading: Boolean,
    private val uploaded: Boolean,
    private val sizeLabel: String,
    private val fileInfo: Message.FileInfo?,
    private val actions: ChatActions,
    private val changedFlags: Int,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        // The changed value given to invoke is ignored. changedFlags is sent with bit 0 set.
        renderFileAttachment(
            imageUrl = imageUrl,
            title = title,
            subtitle = subtitle,
            uploading = uploading,
            uploaded = uploaded,
            sizeLabel = sizeLabel,
            fileInfo = fileInfo,
            actions = actions,
            composer = composer,
            changedFlags = changedFlags or 1,
        )
    }
}
