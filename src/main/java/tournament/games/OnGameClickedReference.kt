package tournament.games

import androidx.lifecycle.viewModelScope
import app.ui.list.AppScreens
import tasks.GameClickTask
import tournament.TournamentGame

class OnGameClickedReference(
    private val receiver: MarketingActionsNavigation
) : (TournamentGame) -> Unit {
    override fun invoke(gameItem: TournamentGame) {
        // The click task is launched with the receiver's viewModelScope, tying it to that view
        // model's lifetime.
        AppScreens.launch(receiver.viewModelScope, null, null, GameClickTask(receiver, gameItem, null), 3)
    }
}
