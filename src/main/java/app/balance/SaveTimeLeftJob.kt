/*
 * Builds a DataStore edit block that stores a TimeLeft as Gson JSON, which smsSentTimeLeft later
 * reads back.
 */
package app.balance

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.pelrenor.data.local.preferences.values.TimeLeft

fun saveTimeLeft(left: TimeLeft): suspend (MutablePreferences) -> Unit = { preferences ->
    val json = Gson().toJson(left)
    preferences[ProfileSyncManager.smsSentTimestampKey] = json
}
