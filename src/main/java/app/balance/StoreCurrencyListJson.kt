package app.balance

import app.prefs.PreferenceStore

/**
 * Stores the raw JSON string under the currency list key.
 */
suspend fun PreferenceStore.StoreCurrencyListJson(jsonString: String) {
        set(PreferenceKeys.currencyListKey, jsonString)
    }
