/*
 * Holds a non-empty list of credential options; every other request setting is fixed at false or
 * null.
 */
package app.credential

import android.content.ComponentName

class GetCredentialRequest2(
    /**
     * Credential options of the request; must not be empty.
     */
    credentialOptions: List<*>,
) {

    /**
     * Throws IllegalArgumentException at construction when the list is empty.
     */
    init {
        require(credentialOptions.isNotEmpty()) { "credentialOptions should not be empty" }
    }
    val credentialOptions: List<*> = credentialOptions

    val autoSelectEnabled: Boolean = false

    val componentName: ComponentName? = null

    val origin: String? = null
    val preferImmediatelyAvailable: Boolean = false

}
