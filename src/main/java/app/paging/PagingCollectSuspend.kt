/*
 * Collects state produced from the pager through a kind-0 ResultCollector holding the outer state.
 */
package app.paging

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.pagingCollect(pager: ComposeState, outer: PagingState) {
    SnapshotStateKt.produceState(SourceLambda(pager, 5)).collect(
        ResultCollector(0, outer, this)
    )
}
