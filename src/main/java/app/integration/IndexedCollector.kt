/*
 * Tags each emitted value with a fixed index and forwards it to a combiner, a Hint collector as
 * IndexedHint, or a channel as IndexedValue. The combiner and channel paths yield afterward.
 */
package app.integration

import app.combine.FlowCombiner
import app.util.Helpers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class IndexedCollector(val target: Any?, val index: Int, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (target as FlowCombiner).onNext(value, index)
                Helpers.yieldNow()
            }
            1 -> (target as FlowCollector<Any?>).emit(IndexedHint(index, value as Hint))
            else -> {
                (target as SendChannel<IndexedValue<Any?>>).send(IndexedValue(index, value))
                Helpers.yieldNow()
            }
        }
    }
}
