/*
 * Callable that does nothing; the two shared instances differ only in kind.
 */
package app.twofactor

class NoOpUnitAction(
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // empty (no-op)
    }

    companion object {
        val NO_OP_A: NoOpUnitAction = NoOpUnitAction(0)
        val NO_OP_B: NoOpUnitAction = NoOpUnitAction(1)
    }
}
