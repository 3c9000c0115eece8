/*
 * Saves the variables JSON string in the preference store under its key.
 */
package app.balance

import app.prefs.PreferenceStore

suspend fun PreferenceStore.StoreVariablesJson(jsonString: String) {
        set(PreferenceKeys.variablesKey, jsonString)
    }
