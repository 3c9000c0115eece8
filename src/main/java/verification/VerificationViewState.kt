package verification

import com.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult

/** The verification sheet: the server's check of the player's account, null until it answers. */
data class VerificationViewState(
    val checkResult: VerificationCheckResult? = null,
    val isLoading: Boolean = false,
)
