package app.common

/**
 * Fetches the current locale through the profile manager of [LocaleProvider].
 * Used by [LocaleProvider].
 */
object LocaleFetchCoroutine {
    suspend fun fetch(): Any? {
        // The first call resolves ProfileSyncManager, then awaits updateBalance's result.
        return LocaleProvider.lazyInstance.value.updateBalance.awaitResult()
    }
}
