package tournament.games

import tournament.TournamentGame

class OnGameClickedReference(
    private val receiver: TournamentGamesViewModel
) : (TournamentGame) -> Unit {
    override fun invoke(gameItem: TournamentGame) {
        // The mark is changed in the receiver's viewModelScope, tied to that view model's lifetime.
        receiver.markFavorite(gameItem)
    }
}
