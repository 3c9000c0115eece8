/*
 * Routes a tapped file either to the system DownloadManager or, when it carries image info, to the
 * onReady callback as ImageData built from its name and URL. Downloads need permissionState to be
 * true below Android Q. When it is false, this call only launches the WRITE_EXTERNAL_STORAGE
 * request and enqueues nothing, so the download starts only on a later tap. Failures while
 * building or enqueuing the download are printed, not propagated.
 */
package app.chat.ui

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.activity.result.ActivityResultLauncher
import com.pelrenor.R
import chat.rox.android.sdk.Message

/**
 * Handles a tapped file. A null imageInfo starts a system download; anything else goes to onReady as
 * image data.
 */
class FileDownloadHandler(
    private val permissionState: MutableState<Boolean>,
    private val viewModel: ChatViewModel,
    private val context: Context,
    private val permissionRequester: ActivityResultLauncher<String>,
    private val onReady: (ImageData) -> Unit
) : (Message.FileInfo) -> Unit {
    override fun invoke(message: Message.FileInfo) {
        if (message.imageInfo == null) {
            // On SDK Q and above, the stored permission flag is not consulted at all.
            val hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || permissionState.value
            
            if (hasPermission) {
                try {
                    val request = DownloadManager.Request(Uri.parse(message.url))
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                        .setTitle(message.fileName)
                        .setDescription(context.getString(R.string.file_download_process))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(false)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadFileName(message.fileName))

                    val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // The download id returned by enqueue is dropped, so this handler cannot later
                    // track or cancel the download.
                    manager.enqueue(request)
                } catch (e: Exception) {
                    // DownloadManager.Request throws for URLs that are not HTTP or HTTPS; that and
                    // any other failure only reach the stack trace, and the user gets no message.
                    e.printStackTrace()
                }
            } else {
                permissionRequester.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            val imageData = ImageData(message.fileName, message.url)
            onReady(imageData)
        }
    }

    /**
     * Turns both slash kinds into underscores so the name stays a single segment under Downloads,
     * e.g. "a/b.pdf" becomes "a_b.pdf". A name made only of dots, like "..", becomes "__".
     */
    private fun downloadFileName(name: String): String {
        val base = name.replace('/', '_').replace('\\', '_')
        return if (base.all { it == '.' }) base.replace('.', '_') else base
    }
}
