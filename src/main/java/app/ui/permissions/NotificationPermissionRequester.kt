/*
 * Suspending step that waits 200 ms and then, depending on API level, either navigates from the
 * splash route to the home route or requests the notification permission through the supplied
 * launcher.
 */
package app.ui.permissions

import androidx.activity.result.ActivityResultLauncher
import android.os.Build
import app.navigation2.HomeScreen
import app.navigation2.SplashScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NotificationPermissionRequester(
    val state: OnboardingViewModel,
    val launcher: ActivityResultLauncher<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The pause comes before the version check, so both branches are delayed alike.
        delay(200L)
        // The notification permission is a runtime permission only from API 33 on.
        if (Build.VERSION.SDK_INT < 33) {
            state.getStateHolder().tryNavigateTo(HomeScreen.INSTANCE.pathTemplate, SplashScreen.INSTANCE.pathTemplate, true)
        } else {
            launcher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }
}
