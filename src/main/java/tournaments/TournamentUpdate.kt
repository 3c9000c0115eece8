package tournaments

/** A change to a tournament already in the list: UpdateAction (participation) or UpdateState (status). */
sealed class TournamentUpdate
