package app.ui2

import app.events.TransitionState
import app.integration.ComposeState
import app.integration.MutableState
import app.state.StateFlows

/**
 * Collects whether the transition has fully exited and writes the result into the given state.
 */
class StateCollectJob(
    val accessor: TransitionState,
    val flow: ComposeState<*>
) {

    suspend fun invoke(e: Any?) {
        val state = e as MutableState<Boolean>
        // The flow emits whether the transition has fully exited; the kind 0 collector then
        // applies the predicate held in flow.
        val collectFlow = StateFlows.fromState(ActiveStateLambda(accessor, 0))
        val collector = StateCollector(state, accessor, flow, 0)
        collectFlow.collect(collector)
    }
}
