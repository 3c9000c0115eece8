/*
 * Answers WebView file-chooser requests with either the camera or the image-only photo picker, and
 * denies every page permission request after logging its origin and resources. The page's result
 * callback is kept in the shared pickFilePathCallback state. Because onShowFileChooser returns
 * true, WebView waits until that callback is invoked with the chosen URIs or null.
 */
package app.support

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import com.google.accompanist.web.AccompanistWebChromeClient
import app.logging.LogHolder

class FileChooserChromeClient(
    private val photoUri: Uri,
    private val pickFilePathCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val cameraLauncher: ActivityResultLauncher<Uri>,
    private val singlePhotoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
) : AccompanistWebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest?) {
            LogHolder.log("${request?.origin} ${request?.resources?.toList()}")
            request?.deny()
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            LogHolder.log()
            // Pages that ask for capture get the camera launched with photoUri as its target;
            // every other request opens the picker limited to images.
            if (fileChooserParams?.isCaptureEnabled == true) {
                cameraLauncher.launch(photoUri)
            } else {
                singlePhotoPickerLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
            pickFilePathCallback.value = filePathCallback
            return true
        }
    }
