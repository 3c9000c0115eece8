package app.update

import android.content.Intent
import app.auth.UserSessionManager
import app.home.StartedApp
import app.navigation.AppViewModel
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import android.os.Looper
import backend.StandInBackend
import com.pelrenor.ui.update.ForceUpdateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Force update from the app's start: the backend's 409 replaces MainActivity with the update screen. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    /** The next started activity that [wanted] takes; others (the splash route's permission request) are passed over. */
    private fun started(wanted: (Intent) -> Boolean): Intent {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull(wanted)?.let { return it }
            Thread.sleep(20)
        }
        error("not started")
    }

    @Test
    fun answer409OpensTheUpdateScreenWhoseButtonInstallsThePackage() {
        val app = StartedApp()
        val main = app.activity
        // A request the backend answers 409, handed to the app's handler as the view models hand theirs.
        val api = GlobalContext.get().get<UserSessionManager>().pelreNorApi
        val response = generateSequence { StandInBackend.answerNext(409); runBlocking { api.getDomainSettings() } }.first { it.code() == 409 }
        GlobalContext.get().get<AppViewModel>().handleFailedResponse(response)
        val next = started { it.component?.className == ForceUpdateActivity::class.java.name }
        assertTrue(main.isFinishing)

        StartedApp.start(ForceUpdateActivity::class.java, next)
        app.tap("Update")
        assertEquals("application/vnd.android.package-archive", started { it.action == Intent.ACTION_VIEW }.type)
    }
}
