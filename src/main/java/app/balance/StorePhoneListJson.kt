package app.balance

import app.prefs.PreferenceStore

/**
 * Stores the raw JSON string under the phone list key.
 */
suspend fun PreferenceStore.StorePhoneListJson(jsonString: String) {
        set(PreferenceKeys.phoneListKey, jsonString)
    }
