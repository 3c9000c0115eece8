/*
 * Saves the currency list JSON string into the internal DataStore, replacing any earlier value.
 */
package app.balance

import androidx.datastore.preferences.core.edit

suspend fun ProfileSyncManager.StoreCurrencyListJson(jsonString: String) {
        context.internalStore.edit { it[ProfileSyncManager.currencyListKey] = jsonString }
    }
