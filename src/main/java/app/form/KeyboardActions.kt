/*
 * Holds six optional action callbacks compared by value. Every callback is fixed to null, so any
 * two instances are equal and Default stands for all of them.
 */
package app.form

class KeyboardActions {
    val onNext: Function1<*, *>? = null
    val onPrevious: Function1<*, *>? = null
    val onGo: Function1<*, *>? = null
    val onDone: Function1<*, *>? = null
    val onSearch: Function1<*, *>? = null
    val onSend: Function1<*, *>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is KeyboardActions) &&
            onNext == other.onNext &&
            onPrevious == other.onPrevious &&
            onGo == other.onGo &&
            onDone == other.onDone &&
            onSearch == other.onSearch &&
            onSend == other.onSend
    }

    /**
     * Folds each callback's hash in with a factor of 31, counting null as 0; with all six
     * callbacks null the result is 0.
     */
    override fun hashCode(): Int {
        var hash = onNext?.hashCode() ?: 0
        hash = 31 * hash + (onPrevious?.hashCode() ?: 0)
        hash = 31 * hash + (onGo?.hashCode() ?: 0)
        hash = 31 * hash + (onDone?.hashCode() ?: 0)
        hash = 31 * hash + (onSearch?.hashCode() ?: 0)
        hash = 31 * hash + (onSend?.hashCode() ?: 0)
        return hash
    }

    companion object {
        @JvmField
        val Default: KeyboardActions = KeyboardActions()
    }
}
