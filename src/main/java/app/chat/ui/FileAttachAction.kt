/*
 * Handles the picker's result. It works out the MIME type from the Uri's scheme, derives a file
 * name, copies the content into the app's cache and hands the copy to the session's message
 * stream. The name starts as the Uri's last segment plus the MIME type's extension. The provider's
 * display name replaces it when the provider's query returns a row. Nothing is sent unless the
 * copy, the name, the MIME type and the session are all present.
 */
package app.chat.ui

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.webkit.MimeTypeMap
import app.chat.FileSendCallback
import chat.rox.android.sdk.impl.MessageStreamImpl
import chat.rox.android.sdk.impl.RoxSessionImpl
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.FileNameMap
import java.net.URLConnection

/**
 * Sends the file the picker gave to the chat: copies it into a temporary file (FileSendCallback
 * deletes it once sent or refused) and sends it with its name and MIME type.
 */
class FileAttachAction(
    private val attachmentHandler: ChatViewModel,
    private val context: Context?,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            val session: RoxSessionImpl? = attachmentHandler.session
            if (context != null) {
                // Only the "content" and "file" schemes give a type. The first asks the content
                // resolver; the second guesses from the last path segment. For example, a content
                // Uri of a PDF gives "application/pdf", the extension "pdf" and a first name of
                // the segment plus ".pdf".
                val mimeType: String? = if (uri.scheme.equals("content", ignoreCase = false)) {
                    val contentResolver: ContentResolver? = context.contentResolver
                    contentResolver?.getType(uri)
                } else if (uri.scheme.equals("file", ignoreCase = false)) {
                    val fileNameMap: FileNameMap = URLConnection.getFileNameMap()
                    fileNameMap.getContentTypeFor(uri.lastPathSegment)
                } else {
                    null
                }
                val extension = if (mimeType == null) null else MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                var fileName = if (extension == null) null else uri.lastPathSegment + "." + extension

                // copy the content into a temporary file; on I/O failure the copy is dropped
                var tempFile: File? = null
                var copied = false
                try {
                    val contentResolver: ContentResolver? = context.contentResolver
                    val input: InputStream? = contentResolver?.openInputStream(uri)
                    if (input != null) {
                        // The file is created in the cache directory only once an input stream
                        // exists, so a Uri that cannot be opened leaves no file behind.
                        tempFile = File.createTempFile("rox", extension, context.cacheDir)
                        val buffer = ByteArray(4096)
                        val output: FileOutputStream
                        // If the output cannot be opened, the input is closed before the error
                        // goes on. The copy loop below does the same for both streams.
                        try {
                            output = FileOutputStream(tempFile)
                        } catch (e: Throwable) {
                            input.close()
                            throw e
                        }
                        try {
                            // Copies in blocks of 4096 bytes until read returns -1, writing only
                            // the number of bytes read each time.
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                        } catch (e: Throwable) {
                            input.close()
                            output.close()
                            throw e
                        }
                        input.close()
                        output.close()
                        // The provider is queried after both streams are closed. The display name
                        // in its first row overrides the derived name.
                        val cursor: Cursor? = context.contentResolver?.query(uri, null, null, null, null)
                        try {
                            if (cursor != null && cursor.moveToFirst()) {
                                fileName = cursor.getString(cursor.getColumnIndex("_display_name"))
                            }
                        } finally {
                            cursor?.close()
                        }
                        // Set only after the whole copy and the query succeed. An IOException
                        // anywhere above leaves it false, deletes the file and sends nothing.
                        copied = true
                    }
                } catch (e: IOException) {
                    if (tempFile != null && !tempFile.delete()) {
                        println(tempFile.name)
                    }
                }
                val file = if (copied) tempFile else null

                // If any one of the four values is missing, nothing is sent. The stream is used
                // only when the session has one.
                if (file != null && fileName != null && mimeType != null && session != null) {
                    val stream: MessageStreamImpl? = session.stream
                    stream?.sendFile(file, fileName, mimeType, FileSendCallback(context, file))
                }
            }
        }
    }
}
