/*
 * Downloads the update package with OkHttp on the IO dispatcher, writes it to the cache directory
 * while publishing a progress fraction, then passes the result to ApkInstaller. progress and
 * loading are combined into the state the screen reads. Each finished download is emitted on a
 * shared flow that a collector started in init passes to the installer, with a null file when the
 * fetch failed.
 */
package app.update

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pelrenor.BuildConfig
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The force-update screen's state: download() fetches the new package from the backend with its
 * progress, then ApkInstaller hands the file to the package installer.
 */
@Suppress("UNCHECKED_CAST")
class UpdateViewModel(application: Application) : AndroidViewModel(application) {
    private val progress = MutableStateFlow(0f)
    private val loading = MutableStateFlow(false)
    /**
     * This flow has no replay, so a FileHolder reaches ApkInstaller only through the collector
     * launched in init.
     */
    private val downloaded = MutableSharedFlow<FileHolder>()

    val state: StateFlow<UpdateViewState> =
        combine(progress, loading, UpdateViewStateCollector(3, null) as suspend (Float, Boolean) -> UpdateViewState)
            .stateIn(viewModelScope, SharingStarted.Eagerly, UpdateViewState(false, 0f))

    init {
        val install = ApkInstaller(application, null) as suspend (FileHolder) -> Unit
        viewModelScope.launch { downloaded.collect { install(it) } }
    }

    /** A press while a download runs does nothing. */
    fun download() {
        if (loading.value) return
        loading.value = true
        viewModelScope.launch {
            val file = withContext(Dispatchers.IO) { fetch() }
            // loading is cleared before the emit, so the screen leaves its loading state even when
            // the file is null.
            loading.value = false
            downloaded.emit(FileHolder(file))
        }
    }

    /**
     * Any IOException from connecting, reading or writing gives null, just as a failed response
     * does.
     */
    private fun fetch(): File? = try {
        val request = Request.Builder().url(BuildConfig.BASE_URL + "app/pelrenor.apk").build()
        OkHttpClient().newCall(request).execute().use { response ->
            val body = response.body?.takeIf { response.isSuccessful } ?: return null
            // The file name is fixed, so each download overwrites the previous file.
            val file = File(getApplication<Application>().cacheDir, "pelrenor.apk")
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var total = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        total += read
                        // Progress is the bytes read over Content-Length, so 4 MB of 16 MB gives
                        // 0.25; when the length is unknown (-1), progress keeps its last value.
                        if (body.contentLength() > 0) progress.value = total.toFloat() / body.contentLength()
                    }
                }
            }
            file
        }
    } catch (e: IOException) {
        null
    }
}
