/*
 * Signals an interrupted credential creation; the one-argument constructor supplies the fixed
 * type, and the two-argument one throws IllegalArgumentException on an empty type.
 */
package app.credentials.errors

class CreateCredentialInterruptedException : CredentialException {

    constructor(message: CharSequence?, type: String) : super(message, type) {
        require(type.isNotEmpty()) { "type must not be empty" }
    }

    constructor(message: CharSequence?) : super(message, Companion.TYPE_INTERRUPTED)

    // Passes the type through without the empty check.
    constructor(message: CharSequence?, type: String, mask: Int) : super(message, type)

    companion object {
        const val TYPE_INTERRUPTED =
            "android.credentials.CreateCredentialException.TYPE_INTERRUPTED"
    }
}
