/*
 * Runs the same store flow collection that PageCollectorLauncher uses for non-empty contexts.
 */
package paging

import app.balance.flow.PreferencesFlow
import collectors.PagingCollector
import kotlinx.coroutines.CoroutineScope

class PageFlowCollector(private val pager: EditMode) {
    suspend fun CoroutineScope.collectPager() {
        PreferencesFlow(pager.store.flow, 24).collect(PagingCollector(pager, 3))
    }
}
