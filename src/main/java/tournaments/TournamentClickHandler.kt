package tournaments

import app.ui.list.AppScreens
import com.pelrenor.ui.tournaments.model.Tournament
import com.pelrenor.ui.tournaments.model.TournamentAction
import loader.ComposableUtils

class TournamentClickHandler(
    private val viewModel: TournamentsViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(selectedItem: Any?) {
        // Mode 0 expects a TournamentTab and selects it; any other mode expects a Tournament. A
        // wrong item type throws ClassCastException at the cast.
        when (mode) {
            0 -> {
                val selectedTabWrapper = selectedItem as TournamentTab
                AppScreens.launchCoroutine(ComposableUtils.scopeOf(viewModel), updateOperation = {
                        selectTab(viewModel = viewModel, selectedTabWrapper)
                    })
            }
            else -> {
                val data = selectedItem as Tournament
                val action = data.action
                fun executeOperation(selectedBonusObj: Tournament) {
                    AppScreens.launchCoroutine(ComposableUtils.scopeOf(viewModel), updateOperation = { TournamentParticipator(viewModel, data).invoke() })
                }
                // Only a Participate action starts work; the project type is published before
                // participation launches. Other actions are ignored.
                when (action) {
                    is TournamentAction.Participate ->
                        {
                            viewModel.publishProjectType(data.project)
                            executeOperation(data)
                        }
                    else -> {}
                }

            }
        }
    }
}
