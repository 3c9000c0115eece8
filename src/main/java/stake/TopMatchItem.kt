package stake

/** One top match as the home screen shows it (loadTopMatches): texts ready to show, ids for its route. */
data class TopMatchItem(
    val matchId: String,
    val tournamentId: String,
    val sportId: String,
    val time: String,
    val date: String,
    val seconds: String,
    val tournamentName: String?,
    val firstTeamName: String?,
    val secondTeamName: String?,
    val firstTeamImg: String,
    val secondTeamImg: String,
    val tournamentImg: String,
    val stakeElementDomainList: List<StakeElementDomain>?,
)
