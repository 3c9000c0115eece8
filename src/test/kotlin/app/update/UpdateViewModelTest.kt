package app.update

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The force-update screen's button when the backend fails the download: no installer, the button comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun failedDownloadStartsNoInstaller() {
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        StandInBackend.reset()
        StandInBackend.answerNext(503)
        val viewModel = UpdateViewModel(app)
        viewModel.download()
        // The sleep gives the download time to fail on its own thread before the main looper is
        // drained.
        Thread.sleep(1500)
        ShadowLooper.idleMainLooper()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals(false, viewModel.state.value.loading)
    }
}
