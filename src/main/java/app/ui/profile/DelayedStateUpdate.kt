/*
 * Runs two callbacks 200 ms apart, holding the shared flag false between them and setting it true
 * only after the second one.
 */
package app.ui.profile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedStateUpdate(
    private val beforeAction: () -> Unit,
    private val afterAction: () -> Unit,
    private val state: MutableState<Boolean>
) {
    suspend fun execute() {
        beforeAction()

        state.value = false

        delay(200L)

        afterAction()

        state.value = true
    }
}
