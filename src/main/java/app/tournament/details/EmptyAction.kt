/*
 * Shared no-argument callback whose invocation does nothing at all.
 */
package app.tournament.details

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
