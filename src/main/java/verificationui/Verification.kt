/*
 * Shows the verification sheet as a top bar above a column of status lines and buttons. While
 * checkResult is null, only the support button appears under the top bar. The account counts as
 * verified only when accountVerificationStatus equals 1, and any other value, null included, shows
 * the not-verified text. Each decline reason gets its own error-coloured line. The start button
 * appears only when available is true, so null and false both hide it.
 */
package verificationui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.verification.VerificationCallbacks
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import com.pelrenor.uikit.views.button.BtnPrimaryLarge
import com.pelrenor.uikit.views.button.BtnSecondaryLarge
import com.pelrenor.uikit.views.topbar.TopBar
import palette.Palette
import typography.bodyStyle

/**
 * The verification sheet: the account's status from [checkResult] (1 is verified) and the reasons a
 * try was declined; the start button while the server offers verification, and the way to support.
 */
@Composable
fun Verification(padding: PaddingValues, checkResult: VerificationCheckResult?, callbacks: VerificationCallbacks, onBack: () -> Unit) {
    // The padding follows the background, so the background colour also fills the insets passed
    // in.
    Column(Modifier.fillMaxWidth().background(Palette.background).padding(padding)) {
        TopBar(stringResource(R.string.profile_menu_verification), navigate = onBack)
        Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(12.dp)) {
            if (checkResult != null) {
                // Only the exact value 1 counts as verified.
                val verified = checkResult.accountVerificationStatus == 1
                Text(stringResource(if (verified) R.string.verification_verified else R.string.verification_not_verified), color = Palette.textPrimary, style = Typography.bodyStyle)
                // A null list draws no lines, and each reason is shown as the server sent it.
                checkResult.declineReasons.orEmpty().forEach { Text(it, color = Palette.error, style = Typography.bodyStyle) }
                // Compared with true because available is nullable; null hides the button.
                if (checkResult.available == true) {
                    BtnPrimaryLarge(Modifier.fillMaxWidth(), text = stringResource(R.string.verification_start), onClick = callbacks.startVerification)
                }
            }
            // Outside the null check, so support can be reached even before the check answers or
            // when it fails.
            BtnSecondaryLarge(Modifier.fillMaxWidth(), text = stringResource(R.string.support_button), onClick = callbacks.openSupport)
        }
    }
}
