package app.common

import com.pelrenor.data.network.retrofit.dto.response.Profile
import kotlinx.coroutines.flow.first

/**
 * Fetches the currency of the current profile, or null when there is no profile.
 */
object ProfileCurrencyFetcher {
    suspend fun fetch(): String? {
        // Reads the stored profile once; with none stored, the currency is null.
        val profile = LocaleProvider.lazyInstance.value.profile.first()
        return profile?.currency
    }
}
