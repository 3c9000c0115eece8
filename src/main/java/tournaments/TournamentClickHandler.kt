/*
 * Handles a clicked list item according to the mode. In mode 0 the item is a TournamentTab, and
 * the handler selects it on the view model scope. In any other mode the item is a Tournament, and
 * only a Participate action publishes its project and launches TournamentParticipator. Every other
 * action is ignored.
 */
package tournaments

import androidx.lifecycle.viewModelScope
import com.pelrenor.ui.tournaments.model.Tournament
import com.pelrenor.ui.tournaments.model.Participate
import kotlinx.coroutines.launch

class TournamentClickHandler(
    private val viewModel: TournamentsViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(selectedItem: Any?) {
        when (mode) {
            0 -> {
                // A null item or one of a different type makes this cast throw, because the target
                // type is non-null.
                val selectedTabWrapper = selectedItem as TournamentTab
                viewModel.viewModelScope.launch {
                        selectTab(viewModel = viewModel, selectedTabWrapper)
                    }
            }
            else -> {
                val data = selectedItem as Tournament
                val action = data.action
                // The parameter is unused, and the launched work always uses the data captured
                // from the clicked item.
                fun executeOperation(selectedBonusObj: Tournament) {
                    viewModel.viewModelScope.launch { TournamentParticipator(viewModel, data).invoke() }
                }
                when (action) {
                    is Participate ->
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
