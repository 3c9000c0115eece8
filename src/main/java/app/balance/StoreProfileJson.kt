/*
 * Saves the profile JSON string in the preference store under the profile key.
 */
package app.balance

import app.prefs.PreferenceStore

suspend fun PreferenceStore.StoreProfileJson(jsonString: String) {
        set(PreferenceKeys.profileKey, jsonString)
    }
