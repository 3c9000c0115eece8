package tournament.games

import loading.GameLoader

/**
 * Wraps the reload as a plain () -> Unit, so it can be passed as a callback.
 */
class ReloadReference(
    private val receiver: MarketingActionsNavigation
) : () -> Unit {
    override fun invoke() {
        GameLoader.load(receiver, null, 7)
    }
}
