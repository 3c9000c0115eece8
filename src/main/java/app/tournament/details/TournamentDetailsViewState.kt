/*
 * Bundles the tournament details, loading flag and authorization flag into one value for the
 * screen.
 */
package app.tournament.details

import tournament.TournamentDetails

data class TournamentDetailsViewState(
    val tournamentDetails: TournamentDetails?,
    val loading: Boolean,
    val authorized: Boolean
)
