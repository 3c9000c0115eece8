/*
 * A string callback that accepts any text and does nothing with it.
 */
package app.profile

private class EmptyStringHandler : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
