/*
 * Pairs a tournament game item with a favorite flag, and equality compares both, so the same game
 * with a different flag is unequal.
 */
package tournament

import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem

data class TournamentGame(
    val game: TournamentGameItem,
    val favorite: Boolean,
) {
    override fun toString(): String {
        return "TournamentGame(game=$game, favorite=$favorite)"
    }
}
