/*
 * The kind value picks one action on the argument: kinds 0 to 2 run a callback or update an
 * AccessorState and return Unit, while the other kinds query that state's pending requests.
 */
package app.integration

class BonusState(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val factory = p1 as () -> Any?
            factory()
            Unit
        }
        1 -> {
            (p1 as AccessorState).refreshAllowed = true
            Unit
        }
        2 -> {
            val state = p1 as AccessorState
            state.setBlockState(LoadType.APPEND, BlockState.REQUIRES_REFRESH)
            state.setBlockState(LoadType.PREPEND, BlockState.REQUIRES_REFRESH)
            Unit
        }
        3 -> {
            val state = p1 as AccessorState
            // Blocked status is looked up by load-type ordinal; an APPEND request whose slot is
            // REQUIRES_REFRESH is skipped, and null comes back when none qualifies.
            state.pendingRequests
                .firstOrNull { it.loadType != LoadType.REFRESH && state.blockStates[it.loadType.ordinal] == BlockState.UNBLOCKED }
                ?.let { Pair(it.loadType, it.pagingState) }
        }
        else -> (p1 as AccessorState).pendingRequests.firstOrNull { it.loadType == LoadType.REFRESH }?.pagingState
    }

    companion object {
        @JvmField
        val CALLBACK_INVOKER = BonusState(0)
    }
}
