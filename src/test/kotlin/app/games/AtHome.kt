package app.games

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.home.StartedApp
import org.robolectric.Shadows.shadowOf

/**
 * The app started with the notification permission granted, once the splash route (which asks for
 * it after 200 ms of the real clock) has handed over to home, so nothing a test opens is replaced by it.
 */
fun startedAtHome(): StartedApp {
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions("android.permission.POST_NOTIFICATIONS")
    return StartedApp().apply {
        repeat(10) { Thread.sleep(50); idle(50) }
    }
}
