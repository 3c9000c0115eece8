/*
 * A single shared callback that does nothing when invoked, for any place that needs a () -> Unit.
 */
package app.profile.contact

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
