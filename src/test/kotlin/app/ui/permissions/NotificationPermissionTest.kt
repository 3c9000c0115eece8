package app.ui.permissions

import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.StandInBackend
import com.pelrenor.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The welcome route's notification permission screen, opened by its deep link at the app's start. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun onApi33AndUpThePermissionIsAskedFor() {
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        ShadowChoreographer.setPaused(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("local-pelrenor-app://welcome"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
    }
}
