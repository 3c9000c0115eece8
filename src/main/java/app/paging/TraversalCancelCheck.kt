package app.paging

import app.dispatch4.TraversalResult
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Stops the traversal at the first cancelled state and resets the shared flag to false; otherwise
 * leaves the flag untouched.
 */
class TraversalCancelCheck(
    val cancelled: BooleanRef
) : Function1<TraversalState, TraversalResult> {
    override fun invoke(it: TraversalState): TraversalResult =
        if (it.isCancelled) {
            cancelled.element = false
            TraversalResult.CancelTraversal
        } else TraversalResult.ContinueTraversal
}
