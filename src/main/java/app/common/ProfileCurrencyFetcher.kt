package app.common

import com.pelrenor.data.network.retrofit.dto.response.Profile

/**
 * Fetches the currency of the current profile, or null when there is no profile.
 */
object ProfileCurrencyFetcher {
    suspend fun fetch(): String? {
        // Suspends until collectSwitch yields; null passes through, a non-Profile result throws
        // ClassCastException.
        val profile = ProfileDataHolder.profileManager.value.collectSwitch.awaitResult() as Profile?
        return profile?.currency
    }
}
