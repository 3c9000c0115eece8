/*
 * Immutable screen snapshot that CollectGamesContinuation rebuilds whenever any of its sources
 * emits.
 */
package tournament.games

import tournament.TournamentGame

data class TournamentGamesViewState (
    val games: List<TournamentGame>,
    val loading: Boolean,
    val authorized: Boolean
)
