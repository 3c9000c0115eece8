/*
 * No instance does anything when invoked, whatever its id.
 */
package app.ui.profile

// Callbacks that do nothing
class UnitLambda(val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }
    /**
     * Shared instances for ids 0 to 2, so callers can reuse them.
     */
    companion object {
        val ZERO_ACTION = UnitLambda(0)
        val ONE_ACTION = UnitLambda(1)
        val TWO_ACTION = UnitLambda(2)
    }
}
