/*
 * Collects a pager's store flow into a PagingCollector. With an empty context it collects directly
 * in the caller's coroutine. Otherwise it switches to the given context and delegates to
 * PageFlowCollector, which performs the same collection.
 */
package paging

import app.balance.flow.PreferencesFlow
import collectors.PagingCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class PageCollectorLauncher(private val context: CoroutineContext, private val pager: EditMode) {
    suspend fun CoroutineScope.start() {
        // EmptyCoroutineContext is a singleton, so only an empty context takes the direct path.
        if (context == EmptyCoroutineContext) {
            PreferencesFlow(pager.store.flow, 24).collect(PagingCollector(pager, 3))
        } else {
            withContext(context) {
                with(PageFlowCollector(pager)) { collectPager() }
            }
        }
    }
}
