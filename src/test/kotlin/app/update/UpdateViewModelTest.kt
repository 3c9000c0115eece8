package app.update

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The force-update screen's button: the package is downloaded from the backend and handed to the installer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun pressUpdate(): Intent? {
        val viewModel = UpdateViewModel(app)
        viewModel.download()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun downloadedPackageGoesToTheInstallerThroughTheFileProvider() {
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        val intent = pressUpdate()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("content://com.pelrenor.provider/cache/pelrenor.apk", intent.data.toString())
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The URI names the downloaded package in the cache.
        assertTrue(java.io.File(app.cacheDir, "pelrenor.apk").length() > 0)
    }

    @Test
    fun failedDownloadStartsNoInstaller() {
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        StandInBackend.reset()
        StandInBackend.answerNext(503)
        val viewModel = UpdateViewModel(app)
        viewModel.download()
        Thread.sleep(1500)
        ShadowLooper.idleMainLooper()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals(false, viewModel.state.value.loading)
    }
}
