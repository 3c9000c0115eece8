/*
 * Reacts to each enabled flag: on true it logs and then collects the owner's state with a
 * RecoveryJobStarter, while false does nothing.
 */
package app.game.launch

import logging.LogHolder

internal class EnabledFlagCollector(
    private val owner: MarketingActionsController
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(status: Boolean) {
        onEnabledChanged(status)
    }

    suspend fun onEnabledChanged(status: Boolean) {
        if (status) {
            LogHolder.logger.log()

            // If state is null, a true flag only logs.
            owner.state?.let { preferencesState ->
                preferencesState.collect(
                    RecoveryJobStarter(
                        owner
                    )::invoke
                )
            }
        }
    }
}
