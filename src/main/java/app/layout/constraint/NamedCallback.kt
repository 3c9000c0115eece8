/*
 * Binds a fixed text to a callback so that it can be run with no arguments.
 */
package app.layout.constraint

class NamedCallback(
    val kind: Int,
    val text: String,
    val callback: (String) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        callback(text)
    }
}
