/*
 * One page of tournament standings, with paging counters, the player's own row when present, rows
 * before and after it, and the main result list.
 */
package tournament

/**
 * resultsList is the only mutable list here, and equals and hashCode read it, so changing its
 * contents after storing the object in a hash-based set or map changes its hash.
 */
data class TournamentResults(
    val currentLimit: Int,
    val currentPage: Int,
    val isPlayerWin: Boolean,
    val pageSize: Int,
    val totalItems: Int,
    val totalPages: Int,
    val playerResult: TournamentResultItem?,
    val resultListAfter: List<TournamentResultItem>,
    val resultListBefore: List<TournamentResultItem>,
    val resultsList: MutableList<TournamentResultItem>,
){
    /**
     * Each list prints through TournamentResultItem's toString, so a long page produces a long
     * string.
     */
    override fun toString(): String {
        return "TournamentResults(currentLimit=$currentLimit, currentPage=$currentPage," +
                " isPlayerWin=$isPlayerWin, pageSize=$pageSize," +
                " totalItems=$totalItems, totalPages=$totalPages," +
                " playerResult=$playerResult, resultListAfter=$resultListAfter," +
                " resultListBefore=$resultListBefore, resultsList=$resultsList)"
    }
}
