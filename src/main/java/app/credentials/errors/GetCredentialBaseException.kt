/*
 * Base exception turning a CharSequence message into a String, or null.
 */
package app.credentials.errors

abstract class GetCredentialBaseException(
    message: CharSequence?,
    type: String,
) : Exception(message?.toString())
