/*
 * Returns its argument unchanged, for callers that need a pass-through single-argument function.
 */
package app.ui2

internal object IdentityFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
