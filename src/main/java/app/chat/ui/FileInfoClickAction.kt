/*
 * Click callback that passes the file to handler.onFileClick and does nothing when it is null.
 */
package app.chat.ui

import chat.rox.android.sdk.Message

class FileInfoClickAction(
    private val file: Message.FileInfo?,
    private val handler: ChatActions,
) : () -> Unit {
    override fun invoke() {
        val target = file ?: return
        handler.onFileClick(target)
    }
}
