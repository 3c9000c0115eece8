/*
 * One ranked result row with place, player id, points and prize text, keyed by a string id.
 */
package tournament

import java.util.UUID

/**
 * Because id takes part in equals, two items built through the secondary constructor with
 * identical place, player, points and prize still compare unequal.
 */
data class TournamentResultItem(
    val id: String,
    val place: Int,
    val playerId: Long,
    val points: Long,
    val prize: String,
) {
    // Each new result item gets a random id
    constructor(
        place: Int,
        playerId: Long,
        points: Long,
        prize: String,
    ) : this(UUID.randomUUID().toString(), place, playerId, points, prize)

    /**
     * The output is labelled ResultItem and playerID, not with the class or property name.
     */
    override fun toString(): String {
        return "ResultItem(id=$id, place=$place, playerID=$playerId, points=$points, prize=$prize)"
    }
}
