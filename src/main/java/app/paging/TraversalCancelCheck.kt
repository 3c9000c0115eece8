package app.paging

import app.dispatch4.TraversalResult
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Stops the traversal at the first cancelled state and sets the shared flag to true; otherwise
 * leaves the flag untouched.
 */
class TraversalCancelCheck(
    val cancelled: BooleanRef
) : Function1<TraversalState, TraversalResult> {
    override fun invoke(it: TraversalState): TraversalResult =
        if (it.isCancelled) {
            cancelled.element = true
            TraversalResult.CancelTraversal
        } else TraversalResult.ContinueTraversal
}
