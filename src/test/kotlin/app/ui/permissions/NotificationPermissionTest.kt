package app.ui.permissions

import app.home.StartedApp
import android.os.Looper
import backend.StandInBackend
import com.pelrenor.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The notification permission request of the splash route, which the app opens as it starts (connected). */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    @Test
    fun onApi33AndUpThePermissionIsAskedFor() {
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        ShadowChoreographer.setPaused(true)
        val activity = StartedApp.start(MainActivity::class.java)
        // The request follows a 200 ms delay, timed on the real clock.
        repeat(50) { if (shadowOf(activity).lastRequestedPermission == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
    }
}
