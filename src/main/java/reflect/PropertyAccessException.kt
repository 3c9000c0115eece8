package reflect

class PropertyAccessException : Exception {
    // kind 2 replaces the cause's text with the non-accessible property message
    constructor(cause: IllegalAccessException, kind: Int) : super(
        if (kind == 2) "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible" else cause.toString(),
        cause
    )

    /**
     * kind is not used here; the exception is built from the message with no cause.
     */
    constructor(message: String, kind: Int) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
