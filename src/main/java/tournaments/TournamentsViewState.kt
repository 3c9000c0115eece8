package tournaments

import kotlinx.coroutines.flow.Flow

/**
 * Immutable snapshot. Publish a copy with new values instead of mutating it.
 */
data class TournamentsViewState(
    val tournamentsFlow: Flow<Any?>,
    val loading: Boolean,
    val authorized: Boolean,
    val selectedTab: TournamentTab,
)
