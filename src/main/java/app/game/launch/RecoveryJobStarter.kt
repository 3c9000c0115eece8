/*
 * Replaces the owner's single popup job: the running one is cancelled and awaited before a new one
 * shows the page's popup
 */
package app.game.launch

import app.notification.proto.NotificationPage
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import logging.LogHolder

internal class RecoveryJobStarter(
	private val owner: MarketingActionsController,
) {
	suspend operator fun invoke(page: NotificationPage) {
		LogHolder.logger.log("startSpecificNotificationJob = $page")
		owner.navigator?.let { oldJob ->
			oldJob.cancelAndJoin()
		}

		// With no coroutine scope, navigator becomes null and nothing is launched
		owner.navigator = owner.coroutineScope?.let { scope ->
			scope.launch { RunPopupCoroutine(owner, page).runPopup() }
		}
	}
}
