package app.tournament.details

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import com.pelrenor.R
import com.pelrenor.uikit.views.topbar.TopBar

class TournamentScreenLambda(
    private val kind: Int,
    private val viewModel: TournamentViewModel
) : Function2<Any?, Any?, Unit> {

    /**
     * Kind 0 acts as a lifecycle observer and ignores p0. Any other kind renders the top bar.
     */
    override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> {
                val event = p1 as Lifecycle.Event
                // Refreshes only on ON_RESUME, and only while refreshOnResume is set. Other events
                // are ignored.
                if (event == Lifecycle.Event.ON_RESUME && viewModel.refreshOnResume) {
                    viewModel.refresh()
                }

            }

            else -> {
                val composer = p0 as Composer
                // When the changed flags masked with 11 equal 2 and the composer is skipping, the
                // previous top bar is kept instead of being re-emitted.
                if (((p1 as Int) and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopBar(
                        stringResource(R.string.game_rules),
                        M0.i_2(5),
                        r7.b_2.l(kotlin.text.x_2.a),
                        onBack = NavigationAction(viewModel, 0)
                    )
                }

            }
        }
    }

}
