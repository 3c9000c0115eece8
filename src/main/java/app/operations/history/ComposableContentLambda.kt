/*
 * Each instance stores the arguments of one composable call and replays it when invoked with a
 * Composer. The index selects among the history selectors, the verification notice, the profile
 * header and the verification status.
 */
package app.operations.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import components.HistoryWidgets
import profileevents.ProfileActions
import profilemodel.ProfileState
import profileui.ProfileWidgets
import utils.CommonHelpers
import verification.VerificationActions

/** Redraws one screen part with its saved arguments on recomposition. */
class ComposableContentLambda(
    val receiver: Any?,
    val handler: Any?,
    val changed: Int,
    val index: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; each call passes the saved flags with bit 0 set, which
        // Compose reads as a forced recomposition. The receiver must match the type for its index
        // or its cast throws ClassCastException, and any index outside 0 to 4 draws
        // VerificationStatus.
        when (index) {
            0 -> HistoryWidgets.FilterSelector(
                receiver as OperationFilter, handler as (Any?) -> Unit, composer, updateChangedFlags(changed or 1)
            )
            1 -> HistoryWidgets.PeriodSelector(
                receiver as FontLoadingState, handler as (Any?) -> Unit, composer, updateChangedFlags(changed or 1)
            )
            2 -> HistoryWidgets.StatusSelector(
                receiver as HistoryStatus, handler as (Any?) -> Unit, composer, updateChangedFlags(changed or 1)
            )
            3 -> CommonHelpers.VerificationNotice(
                receiver as VerificationCheckResult, handler as (Any?) -> Unit, composer, updateChangedFlags(changed or 1)
            )
            4 -> ProfileWidgets.ProfileHeader(
                receiver as ProfileState, handler as ProfileActions, composer, updateChangedFlags(changed or 1)
            )
            else -> HistoryWidgets.VerificationStatus(
                receiver as VerificationCheckResult, handler as VerificationActions, composer, updateChangedFlags(changed or 1)
            )
        }
    }
}
