/*
 * Callable helper that suspends on AppScreens.awaitHandler with the owner launcher's indexedSwitch
 * setting and returns whatever it yields.
 */
package app.game.launch

import app.ui.list.AppScreens
import kotlinx.coroutines.CoroutineScope

internal class DeliveryStatusCollector(private val owner: GameLauncher) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return AppScreens.awaitHandler(
            owner.repo.dataStoreHelper.indexedSwitch
        )
    }
}
