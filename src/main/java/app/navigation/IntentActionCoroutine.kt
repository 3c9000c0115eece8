/*
 * Waits for navigation to leave the splash route, checking the pending route every 10 ms and
 * treating an empty route as not ready yet. Once ready, it turns the intent extras into a string
 * map and forwards it to the game navigator only when its "action" entry is non-empty. The loop
 * then returns after that single pass, even for a null intent or when reading the extras throws,
 * which is only logged.
 */
package app.navigation

import android.content.Intent
import app.navigation2.SplashScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

internal class IntentActionCoroutine(
    val viewModel: AppViewModel,
    val intent: Intent?
) : suspend (CoroutineScope) -> Unit {

    // Polls until a screen other than the splash is shown, then hands the intent extras over once
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        while (true) {
            delay(10)
            if (viewModel.pendingRoute.value != SplashScreen.INSTANCE.pathTemplate && viewModel.pendingRoute.value.isNotEmpty()) {
                val payload = viewModel.gameNavigator
                intent?.apply {
                    try {
                        val bundle = extras
                        val data: Map<String, String> = if (bundle != null) {
                            val map = HashMap<String, String>()
                            for (key in bundle.keySet()) {
                                // Keys whose value getString returns null for are stored with an
                                // empty string.
                                map[key] = bundle.getString(key) ?: ""
                            }
                            map
                        } else {
                            emptyMap()
                        }
                        val action = data["action"] ?: ""
                        if (action.isNotEmpty()) {
                            payload.handleAction(data)
                        }
                    } catch (e: Exception) {
                        Timber.e(e.toString())
                    }
                }
                return
            }
        }
    }
}
