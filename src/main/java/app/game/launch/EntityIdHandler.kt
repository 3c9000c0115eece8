/*
 * Binds a flag, a text and a kind to a (Long) -> Unit. Kind 0 forwards the id to the promo-id
 * callback and any other kind to the tournament-id callback, passing flag and text unchanged.
 */
package app.game.launch

class EntityIdHandler(
    private val navigation: MarketingActionsNavigation,
    private val flag: Boolean,
    private val text: String?,
    private val kind: Int,
) : (Long) -> Unit {
    fun handleEntityId(id: Long) {
        when (kind) {
            0 -> navigation.openPromoIdAction?.invoke(id, flag, text)
            else -> navigation.openTournamentIdAction?.invoke(id, flag, text)
        }
    }

    override fun invoke(p1: Long) {
        handleEntityId(p1)
    }
}
