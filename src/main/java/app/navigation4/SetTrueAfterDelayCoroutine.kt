package app.navigation4

import N.MutableState
import q9.delay

class SetTrueAfterDelayCoroutine(val flag: MutableState<Boolean>) {
    /**
     * Sets flag only after a 250 ms pause and never sets it back to false.
     */
    suspend fun run() {
        delay(250L)
        flag.value = true
    }
}
