package app.game.launch

internal class CollectEnabledCoroutine(
    private val owner: MarketingActionsController
) {

    /**
     * If there is no data source, this returns without collecting.
     */
    suspend fun collectEnabled() {
        owner.dataSource?.createPreferenceFlow()?.collectFlow(EnabledFlagCollector(owner))
    }
}
