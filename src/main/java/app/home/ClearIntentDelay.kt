package app.home

import com.pelrenor.main.MainActivity
import kotlinx.coroutines.delay

class ClearIntentDelay(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this 300 ms wait, the intent is left set.
        delay(300L)
        activity.intent = null
    }
}
