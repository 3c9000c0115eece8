package app.twofactor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.balance.ContentColors
import app.event.AccountScreens
import com.pelrenor.data.network.retrofit.dto.response.Profile

/**
 * Restart callback that re-invokes TwoFactorScreen with the captured arguments each time it is
 * called.
 */
class TwoFactorScreenContent(
    val navigator: ContentColors,
    val profile: Profile?,
    val resendInfo: EntityMarketingEntity,
    val onBack: () -> Unit,
    val onSubmitCode: (String) -> Unit,
    val onResendCode: (String) -> Unit,
    val onDisable2Fa: () -> Unit,
    val onEnable2Fa: () -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, invalid: Int) {
        // Bit 0x1 forces the call to recompose; the other changed bits are passed on through
        // updateChangedFlags.
        val left = updateChangedFlags(changedFlags or 0x1)
        AccountScreens.TwoFactorScreen(navigator, profile, resendInfo, onBack, onSubmitCode, onResendCode, onDisable2Fa, onEnable2Fa, composer, left)
    }
}
