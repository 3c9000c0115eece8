/*
 * Wraps a game with a UUID that tells it apart from other wrappers of the same game, plus a
 * mutable selection flag that starts from the game's favourite state.
 */
package app.games

import com.pelrenor.data.network.retrofit.dto.response.Game
import java.util.UUID

class GameItem(val game: Game, val uuid: UUID) {
    /**
     * Starts true only when favorite is exactly true; both null and false give false.
     */
    var selected: Boolean = game.favorite == true
    
    /**
     * A fresh random UUID here means two wrappers of the same game never compare equal.
     */
    constructor(game: Game) : this(game, UUID.randomUUID())
    
    /**
     * The mutable selected flag is left out, so changing it does not change equality or the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameItem) return false
        if (game != other.game) return false
        if (uuid != other.uuid) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result = game.hashCode()
        result = 31 * result + uuid.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "GameItem(game=$game, uuid=$uuid)"
    }
}
