/*
 * Packs the arguments of MessageRenderers.renderFileAttachment into an object that can be passed
 * as a composable lambda.
 */
package app.chat.ui

import chat.rox.android.sdk.Message
import androidx.compose.runtime.Composable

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
) : @Composable () -> Unit {
    /**
     * Each call renders again from the stored values, in the same order the constructor received
     * them.
     */
    @Composable
    override fun invoke() =
        MessageRenderers.renderFileAttachment(imageUrl, title, subtitle, uploading, uploaded, sizeLabel, fileInfo, actions)
}
