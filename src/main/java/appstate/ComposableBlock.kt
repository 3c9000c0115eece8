/*
 * Captures the arguments for either an option row or a tournament card and renders the matching
 * composable when invoked. Each public constructor fixes kind and the payload type together: the
 * String constructor sets kind 0 and the TournamentDetails constructor sets kind 1, so the casts
 * in invoke match. The modifier is stored as state and passed first to both composables.
 */
package appstate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.list.AppScreens
import tournament.TournamentDetails

// kind selects which of the two composables is invoked; payload is a String or TournamentDetails
class ComposableBlock private constructor(
    val kind: Int,
    val state: Modifier,
    val value: Long,
    val onAction: (Any) -> Unit,
    val enabled: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
    val payload: Any,
) {
    constructor(
        modifier: Modifier,
        option: String,
        enabled: Boolean,
        onAction: (Any) -> Unit,
        value: Long,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        0,
        modifier,
        value,
        onAction,
        enabled,
        changedFlags,
        defaultFlags,
        option,
    )

    constructor(
        modifier: Modifier,
        tournamentDetails: TournamentDetails,
        value: Long,
        onAction: (Any) -> Unit,
        enabled: Boolean,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        1,
        modifier,
        value,
        onAction,
        enabled,
        changedFlags,
        defaultFlags,
        tournamentDetails,
    )

    @Composable
    operator fun invoke() {
        val kind = this.kind
        val state = this.state
        val value = this.value
        val onAction = this.onAction
        val enabled = this.enabled
        when (kind) {
            0 -> {
                // Kind 0 is set only by the String constructor, so this cast holds for every
                // instance.
                val credentials = payload as String
                AppScreens.OptionRow(state, credentials, enabled, onAction, value)
            }

            else -> {
                val tournamentDetails = payload as TournamentDetails
                // The argument order differs from OptionRow: value comes before onAction and
                // enabled.
                AppScreens.TournamentCard(state, tournamentDetails, value, onAction, enabled)
            }
        }
    }
}
