/*
 * Draws one list cell for a given index, and type chooses between game items and tournament games.
 * Each path first folds the caller's changed bits and the composer's checks into dirty, and
 * returns early when the mask test passes. Otherwise it reads the item at index, marks it selected
 * when its game id equals selectedId, and places even indices LEFT and odd indices RIGHT.
 */
package gametile

import N.n_2
import N.r_2
import app.event.AccountScreens
import app.games.GameItem
import app.init.TileSide
import app.tournament.details.TournamentActions
import kotlin.jvm.internal.Lambda
import tournament.TournamentGame
import app.layout.q_2

/**
 * items and actions are untyped. Type 0 needs an i2.e_2 source and GameTileActions. Any other type
 * needs a List of TournamentGame and TournamentActions, or the casts below throw.
 */
class SupportItemsLambda(
    val items: Any,
    val selectedId: Long,
    val actions: Any,
    val responsive: Boolean,
    val type: Int
) : Lambda<Unit>(4), Function4<q_2, Int, n_2, Int, Unit>
{

    override fun invoke(scope: q_2, index: Int, composer: n_2, changed: Int) {
        when (this.type) {
            0 -> {
                var dirty = changed
                if ((changed and 0x70) == 0) {
                    // Example: with changed 0x80 and e(index) false, dirty becomes 0x90 = 144,
                    // which is the value the skip test below accepts.
                    dirty = dirty or if ((composer as r_2).e(index)) 32 else 16
                }
                // Nothing changed since the last composition: skip this item
                if ((dirty and 0x2d1) == 144 && (composer as r_2).H()) {
                    (composer as r_2).V()
                    return
                }
                // b(index) can yield null; that case draws G.V1_2.a instead of a tile.
                val item = (this.items as i2.e_2<*>).b(index) as GameItem?
                if (item == null) {
                    val composerImpl = composer as r_2
                    composerImpl.a0(-1276034215)
                    G.V1_2.a(0.0f, 0, 6, 30, 0L, 0L, composerImpl,
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.d_2.d(Z.o_2.b, 1.0f), 16f))
                    composerImpl.u(false)
                } else {
                    val composerImpl = composer as r_2
                    composerImpl.a0(-1276033936)
                    val id: Long? = item.game.id
                    // A null game id is never selected.
                    val isSelected = id != null && id == this.selectedId
                    // Index 3 gives 3 % 2 = 1, so RIGHT.
                    AccountScreens.GameTile(
                        item,
                        if (index % 2 == 0) TileSide.LEFT else TileSide.RIGHT,
                        isSelected,
                        this.actions as GameTileActions,
                        this.responsive,
                        composerImpl,
                        8
                    )
                    composerImpl.u(false)
                }
            }
            else -> {
                // Unlike type 0, this path also folds in scope, adding 4 when g(scope) is true and
                // 2 otherwise, so the skip test needs 146 (0x92) rather than 144.
                var dirty = if ((changed and 0xe) == 0) {
                    changed or if ((composer as r_2).g(scope)) 4 else 2
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if ((composer as r_2).e(index)) 32 else 16
                }
                // Nothing changed since the last composition: skip this item
                if ((dirty and 0x2db) == 146 && (composer as r_2).H()) {
                    (composer as r_2).V()
                    return
                }
                val tournamentGame = (this.items as List<*>)[index] as TournamentGame
                val id: Long? = tournamentGame.game.id
                val isSelected = id != null && id == this.selectedId
                AccountScreens.TournamentGameTile(
                    tournamentGame,
                    if (index % 2 == 0) TileSide.LEFT else TileSide.RIGHT,
                    isSelected,
                    this.actions as TournamentActions,
                    this.responsive,
                    composer,
                    0
                )
            }
        }
    }
}
