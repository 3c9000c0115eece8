/*
 * Wraps a single AccountScreens credential as the response value.
 */
package app.credential

import app.event.AccountScreens

class CredentialResponse (
    val credential: AccountScreens
)
