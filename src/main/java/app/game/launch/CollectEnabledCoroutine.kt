/*
 * Collects the owner's preference flow with collectLatest, so a newer flag cancels the
 * still-running EnabledFlagCollector call.
 */
package app.game.launch

import kotlinx.coroutines.flow.collectLatest

internal class CollectEnabledCoroutine(
    private val owner: MarketingActionsController
) {

    suspend fun collectEnabled() {
        owner.dataSource?.createPreferenceFlow()?.collectLatest(EnabledFlagCollector(owner)::invoke)
    }
}
