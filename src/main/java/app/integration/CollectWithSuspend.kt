/*
 * Emits exactly one value per call into the given collector. Kind 0 wraps the scope and incoming
 * PageData in a DataChangeEventSubscriber. Other kinds build a PageData from the snapshot's page
 * events, a ui-event receiver, a hint receiver on the snapshot and NoCachedEvent.
 */
package app.integration

import loader.ComposableUtils
import app.ripple.CachedFontEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CollectWithSuspend(
    private val source: Any?,
    private val accessor: RemoteAccessor?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
        when (kind) {
            0 -> {
                val scopeObj = source as CoroutineScope
                val scope = DataChangeEventSubscriber(scopeObj, p2 as PageData)
                p1.emit(scope)
            }

            else -> {
                val lifecycleState = p2 as ContinuationState
                val scopeObj = source as PageFetcherHost
                val snapshot = lifecycleState.snapshot
                // With an accessor present, events instead come from a channel flow that runs
                // RemoteEventsBlock, cancellable through the state's job.
                val pageEvents = if (accessor == null) {
                    snapshot.pageEvents
                } else {
                    val previousState = CachedFontEntry(15)
                    val callback = RemoteEventsBlock(accessor, snapshot, previousState, null)
                    ComposableUtils.channelFlowOf(CancelableFlowBlock(lifecycleState.job, callback, null))
                }
                val data = PageData(
                    TransformingFlow(pageEvents, NavRouteArgs(2, null), 3),
                    EventReceiver(scopeObj.uiEvents),
                    HintReceiver(lifecycleState.snapshot),
                    NoCachedEvent.INSTANCE,
                )
                p1.emit(data)
            }
        }
    }
}
