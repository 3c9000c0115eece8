package tournament

/** The phase a tournament card shows; it follows the tournament's status. */
enum class TournamentInfo { Upcoming, Active, Past }
