package app.balance

import app.prefs.PreferenceStore

/**
 * Stores the raw JSON string under the languages list key.
 */
suspend fun PreferenceStore.StoreLanguagesListJson(jsonString: String) {
        set(PreferenceKeys.languagesListKey, jsonString)
    }
