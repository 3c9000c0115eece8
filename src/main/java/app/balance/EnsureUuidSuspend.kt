package app.balance

import app.prefs.PreferenceStore
import java.util.UUID

/** Stores a random device id if none is stored yet. */
suspend fun PreferenceStore.EnsureUuidSuspend() {
        val existing = get(PreferenceKeys.uniqueDeviceIdKey)
        // An empty stored id counts as missing, so it is replaced too.
        if (existing.isNullOrEmpty()) {
            val newId = UUID.randomUUID().toString()
            set(PreferenceKeys.uniqueDeviceIdKey, newId)
        }
    }
