/*
 * Function that returns null for any argument.
 */
package app.infopages

object InfoPageNoOpFunction:  (Any?) -> Any?{
    override fun invoke(p1: Any?) = null
}
