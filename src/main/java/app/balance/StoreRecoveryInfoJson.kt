/*
 * Saves the recovery info JSON string in the preference store under its key.
 */
package app.balance

import app.prefs.PreferenceStore

suspend fun PreferenceStore.StoreRecoveryInfoJson(jsonString: String) {
        set(PreferenceKeys.recoveryInfoKey, jsonString)
    }
