/*
 * One callback class with two uses, picked by constructor. The navigation form advances a frame
 * using the frame time. The collection form splices a collection into a list.
 */
package app.animation

import kotlin.jvm.internal.Lambda

/**
 * Modes 0 and 1 advance [owner] by one frame; mode 2 inserts the collection held in [owner] into a list.
 */
class PositionAction : Lambda<Any?>, Function1<Any?, Any?> {
    val mode: Int
    val position: Int
    val owner: Any

    /**
     * This constructor fixes mode at 2.
     */
    constructor(position: Int, collection: Collection<*>) : super(1) {
        mode = 2
        this.position = position
        owner = collection
    }

    constructor(owner: MarketingActionsNavigation, position: Int, mode: Int) : super(1) {
        this.mode = mode
        this.owner = owner
        this.position = position
    }

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // p1 is the frame time, narrowed to Long, and the result of advanceFrame is
                // returned as is.
                MarketingActionsNavigation.advanceFrame(
                    owner as MarketingActionsNavigation, position, (p1 as Number).toLong(),
                )
            }
            // Same as mode 0; AnimationLoopJob uses mode 1 with the context's frame clock and mode
            // 0 with InfiniteFrames.
            1 -> {
                MarketingActionsNavigation.advanceFrame(
                    owner as MarketingActionsNavigation, position, (p1 as Number).toLong(),
                )
            }
            else -> {
                (p1 as MutableList<Any?>).addAll(position, owner as Collection<Any?>)
            }
        }
    }
}
