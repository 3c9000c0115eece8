/*
 * Builds a DataStore edit block that stores the given string under
 * ProfileSyncManager.appLocaleKey.
 */
package app.balance

import androidx.datastore.preferences.core.MutablePreferences

fun saveJson(jsonString: String): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[ProfileSyncManager.appLocaleKey] = jsonString
}
