package app.credential

import android.os.Bundle
import app.event.AccountScreens

/**
 * Credential of a custom type whose content is carried in a [Bundle].
 *
 * @param type The credential type; must not be empty.
 * @param data The credential's data.
 */
open class CredentialEntry(
    type: String,
    data: Bundle
) : AccountScreens(type, data) {

    /**
     * Runs after the superclass constructor has already received type; an empty type then throws
     * IllegalArgumentException.
     */
    init {
        require(type.isNotEmpty()) { "type should not be empty" }
    }
}
