/*
 * Collects the results flow into a ResultCollector built from 4, the downstream collector and this
 * navigator, suspending until collection ends.
 */
package bottomsheet

import app.paging.ResultCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BottomSheetNavigator.collect(results: Flow<Any?>, resultCollector: FlowCollector<Any?>) {
    results.collect(
        ResultCollector(
            4,
            resultCollector,
            this
        )
    )
}
