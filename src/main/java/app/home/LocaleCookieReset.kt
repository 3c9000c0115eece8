package app.home

import android.webkit.CookieManager
import androidx.datastore.preferences.core.edit
import app.core.AppConfig
import app.data.local.DataStoreHelper
import app.logging.Logger2
import com.google.gson.Gson
import java.util.Locale

class LocaleCookieReset(
    private val language: String,
    private val country: String,
    private val viewModel: MainScreenViewModel) {
    suspend fun reset() {
        val locale = Locale(language, country)
        val userSession = viewModel.userSessionManager
        val dataStoreHelper = userSession.dataStoreHelper
        // The Locale object is stored as Gson JSON, not a language tag.
        val json = Gson().toJson(locale)
        dataStoreHelper.dataStore(dataStoreHelper.context).edit { preferences ->
            preferences[DataStoreHelper.LOCALE_KEY] = json
        }
        // Cookies are cleared only when hasCookieManager is set; the locale is saved first either
        // way.
        if (AppConfig.hasCookieManager) {
            Logger2.debug()
            // A null callback means the outcome is not reported.
            CookieManager.getInstance()
                .removeAllCookies(null)
        }
    }
}
