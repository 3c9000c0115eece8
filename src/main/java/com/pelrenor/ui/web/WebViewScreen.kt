package com.pelrenor.ui.web

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import app.support.FileChooserChromeClient
import app.support.ExternalLinkWebViewClient
import app.ui.list.AppScreens
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.pelrenor.uikit.views.topbar.TopBar
import java.io.File
import java.net.URLDecoder

/**
 * A web page: the address comes from [WebViewInitData.encodedUrl] (url does not survive the route).
 * A loader shows while the page loads; a page's file field takes a photo from the camera
 * when it asks for capture, else one from the photo picker.
 */
@Composable
fun WebViewScreen(initData: WebViewInitData, onBack: () -> Unit) {
    val context = LocalContext.current
    val state = rememberWebViewState(URLDecoder.decode(initData.encodedUrl, "UTF-8"))
    val pickFilePathCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val photoUri = remember {
        FileProvider.getUriForFile(context, "com.pelrenor.provider", File(context.cacheDir, "web_photo.jpg"))
    }
    val answer = { uri: Uri? ->
        pickFilePathCallback.value?.onReceiveValue(uri?.let { arrayOf(it) })
        pickFilePathCallback.value = null
    }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken -> answer(photoUri.takeIf { taken }) }
    val photos = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia(), answer)
    // Other apps' links (mail, phone, messengers) open outside; no page here has feedback forms to set.
    val client = remember { ExternalLinkWebViewClient {} }
    val chromeClient = remember { FileChooserChromeClient(photoUri, pickFilePathCallback, camera, photos) }
    Column(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        if (initData.showToolbar) TopBar(initData.title ?: "", navigate = onBack)
        Box(Modifier.fillMaxSize()) {
            WebView(
                state,
                Modifier.fillMaxSize(),
                onCreated = { it.settings.javaScriptEnabled = initData.allowJs },
                client = client,
                chromeClient = chromeClient,
            )
            if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
