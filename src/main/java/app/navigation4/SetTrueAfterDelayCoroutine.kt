/*
 * Suspends for 250 ms, then sets the flag to true. Cancellation during the delay leaves the flag
 * unchanged.
 */
package app.navigation4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class SetTrueAfterDelayCoroutine(val flag: MutableState<Boolean>) {
    suspend fun run() {
        delay(250L)
        flag.value = true
    }
}
