/*
 * Returns a fixed value on each call: null for kind 0, otherwise the default navigation target.
 */
package app.paging

class NullableProvider(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> null
        else -> NavigationTarget.DEFAULT
    }

    companion object {
        val NULL_VALUE = NullableProvider(0)
        val TARGET_VALUE = NullableProvider(1)
    }
}
