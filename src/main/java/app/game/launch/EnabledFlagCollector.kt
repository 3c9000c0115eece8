package app.game.launch

import app.balance.flow.PreferencesFlow
import logging.Logger2

internal class EnabledFlagCollector(
    private val owner: MarketingActionsController
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(status: Boolean) {
        onEnabledChanged(status)
    }

    suspend fun onEnabledChanged(status: Boolean) {
        // A false value does nothing; a true value starts collecting preferences.
        if (status) {
            Logger2.logInfo()

            // If the owner has no state yet, nothing is collected.
            owner.state?.let { preferencesState ->
                PreferencesFlow(preferencesState, 24).collectFlow(
                    RecoveryJobStarter(
                        owner
                    )
                )
            }
        }
    }
}
