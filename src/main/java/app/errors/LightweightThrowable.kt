/*
 * A Throwable carrying an integer kind, which fillInStackTrace checks to decide whether a stack
 * trace is recorded.
 */
package app.errors

class LightweightThrowable(message: String?, val kind: Int) : Throwable(message) {
    /**
     * Defaults kind to 2, which reaches the else branch and records the trace in the usual way.
     */
    constructor(message: String) : this(message, 2)

    // Kinds 0 and 1 skip capturing the stack trace.
    @Synchronized
    override fun fillInStackTrace(): Throwable {
        return when (kind) {
            0 -> {
                synchronized(this) {

                    this
                }
            }
            1 -> {
                synchronized(this) {

                    this
                }
            }
            else -> super.fillInStackTrace()
        }
    }
}
