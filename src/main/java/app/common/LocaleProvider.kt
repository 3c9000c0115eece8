package app.common

import app.balance.ProfileSyncManager
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Locale

/**
 * Provides the current application locale, falling back to the default locale.
 */
object LocaleProvider : KoinComponent {
    /**
     * Resolved from Koin only on first access; SYNCHRONIZED makes concurrent first callers share
     * one instance.
     */
    val lazyInstance: Lazy<ProfileSyncManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ProfileSyncManager>()
    }

    fun getLocale(): Locale {
        // runBlocking blocks the calling thread until the fetch completes; null falls back to the
        // default, a non-Locale result throws.
        return (runBlocking { LocaleFetchCoroutine.fetch() } as Locale?)
            ?: Locale.getDefault()
    }
}
