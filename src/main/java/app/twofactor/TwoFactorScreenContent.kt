/*
 * Packs the screen's state and callbacks into a composable lambda that draws TwoFactorScreen.
 */
package app.twofactor

import androidx.compose.runtime.Composable
import com.pelrenor.data.network.retrofit.dto.response.Profile

class TwoFactorScreenContent(
    val onConfirmPhone: () -> Unit,
    val profile: Profile?,
    val resendInfo: EntityMarketingEntity,
    val onBack: () -> Unit,
    val onSubmitCode: (String) -> Unit,
    val onResendCode: (String) -> Unit,
    val onDisable2Fa: () -> Unit,
    val onEnable2Fa: () -> Unit,
    val changedFlags: Int,
) : @Composable () -> Unit {
    /**
     * onConfirmPhone is passed last, after the other callbacks, matching TwoFactorScreen's
     * parameter order.
     */
    @Composable
    override fun invoke() = TwoFactorScreen(profile, resendInfo, onBack, onSubmitCode, onResendCode, onDisable2Fa, onEnable2Fa, onConfirmPhone)
}
