/*
 * Saves a locale built from language and country as Gson JSON under the app locale key, then
 * clears every WebView cookie if the device has a cookie manager.
 */
package app.home

import android.webkit.CookieManager
import androidx.datastore.preferences.core.edit
import app.balance.ProfileSyncManager
import app.common.DeviceUtils
import app.logging.LogHolder
import com.google.gson.Gson
import java.util.Locale

class LocaleCookieReset(
    private val language: String,
    private val country: String,
    private val viewModel: MainScreenViewModel) {
    suspend fun reset() {
        val locale = Locale(language, country)
        val userSession = viewModel.getService()
        val dataStoreHelper = userSession.dataStoreHelper
        val json = Gson().toJson(locale)
        with(dataStoreHelper) { context.internalStore.edit { preferences ->
            preferences[ProfileSyncManager.appLocaleKey] = json
        } }
        // edit suspends until the preference is written, so the locale is stored before any cookie
        // is removed.
        if (DeviceUtils.hasCookieManager) {
            LogHolder.debug()
            // With a null callback, nothing is told when the removal finishes.
            CookieManager.getInstance()
                .removeAllCookies(null)
        }
    }
}
