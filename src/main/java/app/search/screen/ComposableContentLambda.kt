/*
 * Holds two payloads and, depending on kind, passes them to one of five screen functions, casting
 * each payload to the type that function expects. Each secondary constructor fixes the kind and
 * decides which argument goes into content and which into value. The casts in invoke therefore
 * only hold for the pairing that the matching constructor builds. Kinds 2 and 4 can only come from
 * the first constructor, whose caller supplies the kind.
 */
package app.search.screen

import app.games.GameItem
import app.ui.list.AppScreens
import app.event.AccountScreens
import tournament.TournamentGame
import loader.ComposableUtils

class ComposableContentLambda private constructor(
    private val kind: Int,
    private val content: Any,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val changedFlags: Int,
    val value: Any,
) : (N.n_2, Int) -> Unit {

    /**
     * The modifier goes into content and the item into value, which fits kinds 2 and 4: they read
     * value as a GameItem or a TournamentGame. Any other kind passed here would fail the casts in
     * invoke.
     */
    constructor(
        modifier: Z.r_2,
        item: Any,
        enabled: Boolean,
        visible: Boolean,
        changedFlags: Int,
        kind: Int
    ) : this(kind, modifier, enabled, visible, changedFlags, item)

    /**
     * Unlike kinds 2 and 4, kind 1 keeps the game in content and the modifier in value.
     */
    constructor(
        modifier: Z.r_2,
        game: GameData,
        enabled: Boolean,
        visible: Boolean,
        changedFlags: Int
    ) : this(1, game, enabled, visible, changedFlags, modifier)

    /**
     * Kind 0 stores the game in content and the SearchScreenActions in value.
     */
    constructor(
        game: GameData,
        enabled: Boolean,
        actions: SearchScreenActions,
        visible: Boolean,
        changedFlags: Int
    ) : this(0, game, enabled, visible, changedFlags, actions)

    /**
     * Kind 3 stores the action in content and the label in value, and invoke casts them back to
     * those types.
     */
    constructor(
        enabled: Boolean,
        visible: Boolean,
        action: () -> Unit,
        label: String,
        changedFlags: Int
    ) : this(3, action, enabled, visible, changedFlags, label)

    override fun invoke(p1: N.n_2, p2: Int) {
        // The Int argument is ignored, and bit 0 of the stored flags is always set before it is
        // passed to N.t_2.K.
        val changed = changedFlags or 1
        when (kind) {
            0 -> AppScreens.SearchGameRow(
                content as GameData,
                enabled,
                value as SearchScreenActions,
                visible,
                p1,
                N.t_2.K(changed)
            )

            1 -> AppScreens.SearchGameCard(
                value as Z.r_2,
                content as GameData,
                enabled,
                visible,
                p1,
                N.t_2.K(changed)
            )

            2 -> AccountScreens.GameItemCard(
                content as Z.r_2,
                value as GameItem,
                enabled,
                visible,
                p1,
                N.t_2.K(changed)
            )

            3 -> ComposableUtils.LabeledActionButton(
                enabled,
                visible,
                content as () -> Unit,
                value as String,
                p1,
                N.t_2.K(changed)
            )

            else -> AccountScreens.TournamentGameCard(
                content as Z.r_2,
                value as TournamentGame,
                enabled,
                visible,
                p1,
                N.t_2.K(changed)
            )
        }
    }
}
