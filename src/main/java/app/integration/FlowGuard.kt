package app.integration

import app.ui.list.AppScreens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.withLock

/**
 * Emits nothing once the entry for [key] is finished; otherwise marks the entry
 * active (unless it already holds a continuation) and emits the source flow for [key].
 */
internal class FlowGuard(
    private val context: CollectContext,
    private val key: EntryKey,
) {
    suspend operator fun invoke(collector: FlowCollector<BooleanReadEffect>, version: Int) {
        val state = context.state
        // The check and the update share one lock, so no other caller can mark the entry Finished
        // between them.
        val finished = state.mutex.withLock {
            val binding = state.binding
            if (binding.entries.get(key) == EnterExitState.Finished) {
                true
            } else {
                val entries = binding.entries
                // An entry that holds a continuation keeps it rather than being overwritten with
                // Active.
                if (entries.get(key) !is VariablesContinuation) entries.set(key, EnterExitState.Active)
                false
            }
        }
        val flow: Flow<BooleanReadEffect> = if (finished) {
            // An empty flow completes at once, so the collector returns without emitting.
            flowOf()
        } else {
            // Version 0 keeps the first value; any other version drops one.
            RecombinedFlow(
                AppScreens.drop(context.source.flowFor(key), if (version == 0) 0 else 1),
                version,
                0,
            )
        }
        collector.emitAll(flow)
    }
}
