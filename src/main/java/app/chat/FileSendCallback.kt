/*
 * Handles the outcome of sending a file through the chat SDK. Both outcomes delete the local file,
 * and a failure also shows a short toast chosen from the error.
 */
package app.chat

import android.content.Context
import android.widget.Toast
import chat.rox.android.sdk.Message
import chat.rox.android.sdk.MessageStream
import chat.rox.android.sdk.impl.RoxErrorImpl
import com.pelrenor.R
import java.io.File

class FileSendCallback(
    val context: Context,
    private val file: File,
) : MessageStream.SendFileCallback {

    override fun onFailure(id: Message.Id, error: RoxErrorImpl) {
        val fileTooLargeMessage = context.getString(R.string.chat_file_too_large)
        val imageUnsupportedMessage = context.getString(R.string.chat_image_unsupported)
        val defaultErrorMessage = context.getString(R.string.chat_unknown_error)
        // Picks the message by the SDK's send error ordinal
        val message = when ((error.errorType as MessageStream.SendFileCallback.SendFileError).ordinal) {
            // Any ordinal other than 2 or 3 gets the unknown-error text.
            2 -> imageUnsupportedMessage
            3 -> fileTooLargeMessage
            else -> defaultErrorMessage
        }
        // A failed delete only prints the file name, and the toast is still shown.
        if (!file.delete()) println(file.name)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(id: Message.Id) {
        // On success the file is deleted and no message is shown to the user.
        if (!file.delete()) println(file.name)
    }
}
