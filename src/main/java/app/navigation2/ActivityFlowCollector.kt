/*
 * Drains the channel as a flow and hands each element to a ResultCollector built with the activity
 * and nav controller; the suspending call returns once the channel closes.
 */
package app.navigation2

import android.app.Activity
import androidx.navigation.NavHostController
import app.paging.ResultCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow

internal class ActivityFlowCollector(private val localizedContext: ReceiveChannel<*>, private val rotationEnabled: Activity, private val onNavigateBack: NavHostController) {
    suspend operator fun invoke(scope: CoroutineScope) {
        localizedContext.receiveAsFlow().collect(ResultCollector(5, rotationEnabled, onNavigateBack))
    }
}
