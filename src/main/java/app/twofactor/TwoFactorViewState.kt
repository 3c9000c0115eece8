package app.twofactor

import com.pelrenor.data.network.retrofit.dto.response.Profile

/**
 * Data class representing the screen state.
 */
data class TwoFactorViewState(
    val profile: Profile?,
    val resendInfo: EntityMarketingEntity,
    val loading: Boolean,
)
