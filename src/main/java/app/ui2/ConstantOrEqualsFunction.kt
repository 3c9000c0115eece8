package app.ui2

/**
 * Single-argument function whose result depends on [mode]:
 *   mode 0  → whether the argument equals [value]
 *   other   → [value], after reading the argument as a number
 */
internal class ConstantOrEqualsFunction(private val value: Any?, private val mode: Int) :
    (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? =
        when (mode) {
            0 -> argument == value
            else -> {
                (argument as Number).toInt()
                value
            }
        }
}
