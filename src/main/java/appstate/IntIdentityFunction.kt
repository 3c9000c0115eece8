/*
 * Converts any Number argument to an Int by truncation, so 3.9 gives 3; both kinds and both shared
 * instances return the same result.
 */
package appstate

class IntIdentityFunction(val kind: Int) : ((Any) -> Int) {
    override fun invoke(element: Any): Int {
        val number = element as Number
        val intValue = number.toInt()
        return when (kind) {
            0 -> Integer.valueOf(intValue)
            else -> Integer.valueOf(intValue)
        }
    }

    companion object {
        @JvmField
        val FIRST_INSTANCE: IntIdentityFunction = IntIdentityFunction(0)
        @JvmField
        val SECOND_INSTANCE: IntIdentityFunction = IntIdentityFunction(1)
    }
}
