/*
 * Reads and saves password credentials through the Android Credential Manager, which is built by
 * ContextSupplier the first time it is needed. callAndHandle fetches a saved password and passes
 * it to a callback, and sendRequest asks the manager to store a new user id and password pair.
 * Neither method returns a result; outcomes go only to the callback and to LogHolder.
 */
package app.auth

import android.content.Context
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.NoCredentialException
import app.logging.LogHolder
import app.ui.ContextSupplier

class SessionHelper(context: Context) {

	/**
	 * The lazy value is computed on the first read of value and then reused, and both methods cast
	 * it to CredentialManager, which throws ClassCastException if it is anything else.
	 */
	val serviceLazy = lazy(ContextSupplier(3, context))

	/**
	 * Only the three caught exception types are passed to LogHolder.error; any other exception reaches
	 * the caller.
	 */
	suspend fun callAndHandle(context: Context, callback: (Any?) -> Any?) {
		try {
			// The request carries a single GetPasswordOption, so password credentials are the only
			// type it asks for.
			val request = GetCredentialRequest(listOf(GetPasswordOption()))
			val service = serviceLazy.value as CredentialManager
			val credentialResponse = service.getCredential(context, request)
			// Only password credentials are passed on
			val credential = credentialResponse.credential as? PasswordCredential
			// A non-password credential ends the call quietly, with no callback and nothing
			// logged.
			if (credential != null) {
				callback(credential)
			}
		} catch (e: GetCredentialCancellationException) {
			LogHolder.error(e)
		} catch (e: NoCredentialException) {
			LogHolder.error(e)
		} catch (e: GetCredentialInterruptedException) {
			LogHolder.error(e)
		}
	}

	/**
	 * A cancellation ends like success; only other CreateCredentialExceptions pass their exception to
	 * LogHolder.debug.
	 */
	suspend fun sendRequest(context: Context, userId: String, password: String) {
		try {
			val service = serviceLazy.value as CredentialManager
			service.createCredential(context, CreatePasswordRequest(userId, password))
			LogHolder.debug()
		} catch (e: CreateCredentialCancellationException) {
			LogHolder.debug()
		} catch (e: CreateCredentialException) {
			LogHolder.debug(e)
		}
	}
}
