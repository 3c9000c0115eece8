package app.common

import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.flow.first

/**
 * Fetches the current locale through the profile manager of [LocaleProvider].
 * Used by [LocaleProvider].
 */
object LocaleFetchCoroutine {
    suspend fun fetch(): Any? {
        // The first call resolves ProfileSyncManager, then reads the stored locale (null if none).
        return LocaleProvider.lazyInstance.value.appLocale.first()?.let { Gson().fromJson(it, Locale::class.java) }
    }
}
