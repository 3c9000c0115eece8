/*
 * Waits 300 ms in the given coroutine, then clears the activity's intent.
 */
package app.home

import com.pelrenor.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearIntentDelay(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(300L)
        activity.intent = null
    }
}
