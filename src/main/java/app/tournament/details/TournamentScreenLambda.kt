/*
 * Supplies a lifecycle-event callback and the rules top bar for the tournament screen, both bound
 * to one view model. On resume it reloads the tournament only while the view model's
 * refreshOnResume flag is set, and the top bar's back action returns to the list.
 */
package app.tournament.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import com.pelrenor.R
import com.pelrenor.uikit.views.topbar.TopBar
import typography.titleStyle

class TournamentScreenLambda(
    private val kind: Int,
    private val viewModel: TournamentViewModel
) : Function2<Any?, Any?, Unit> {

    /**
     * Kind 0 acts as a lifecycle observer and ignores p0. The top bar is TopBarContent.
     */
    override fun invoke(p0: Any?, p1: Any?) {
        // Other kinds, and every event but ON_RESUME, do nothing; for kind 0, p1 must be a
        // Lifecycle.Event or the cast throws.
        when (kind) {
            0 -> {
                val event = p1 as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME && viewModel.refreshOnResume) {
                    viewModel.refresh()
                }

            }

            else -> {}
        }
    }

    @Composable
    fun TopBarContent() {
        TopBar(
            stringResource(R.string.game_rules),
            TextAlign.Start,
            Typography.titleStyle,
            navigate = NavigationAction(0, viewModel)
        )
    }

}
