/*
 * Converts a marketing payload map into a PushAction and dispatches it through MarketingActions on
 * the supplied scope. Parsing runs synchronously. The session flag lookup, the navigation handler
 * fetch and the dispatch run in a coroutine, so handleAction returns before anything opens. The
 * three callback fields are read only when dispatch invokes them.
 */
package app.game.launch

import android.content.Context
import app.auth.UserSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MarketingActionHandler(
    private val context: Context,
    val scope: CoroutineScope,
    private val repo: UserSessionManager,
    private val marketingActionsNavigationManager: MarketingActionsNavigationManager
) {

    var openGameByPushNotification: ((Long?, String?, String?) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var openAuthModal: (() -> Unit)? = null

    fun handleAction(data: Map<String, String?>) {
        val action = MarketingActions.actionFromName(data["action"])
        // An id that is not a valid Long becomes null here, while rawId keeps the original string.
        // For example, abc gives id null and rawId abc.
        val id = data["id"]?.toLongOrNull()
        val url = data["url"]
        val type = data["type"] ?: ""
        // A missing type defaults to an empty string, and a missing finance_type defaults to real.
        val finType = data["finance_type"] ?: "real"
        val section = MarketingActions.liveGroupOf(action)
        val rawId = data["id"]
        // Game info is attached only when the action maps to a non-empty live group.
        val gameInfo = if (section.isNotEmpty()) BannerGameInfo(finType, section) else null
        val pushAction = PushAction(action, id, url, type, gameInfo, rawId)
        val requiredProjectType = MarketingActions.projectTypeOf(action)
        // The action is dispatched once the session flag has been loaded.
        scope.launch {
            // Each callback lambda passed to dispatch checks its field at call time, so a callback
            // set after handleAction still works, and a null one makes that branch a no-op.
            val flag = repo.checkFlag()
            val navigation = marketingActionsNavigationManager.actionHandlers()
            MarketingActions.dispatch(
                pushAction,
                flag,
                { onDismiss?.invoke() },
                { openAuthModal?.invoke() },
                { openGameByPushNotification?.invoke(it.id, it.url, it.gameInfo?.launchUrl) },
                navigation,
                requiredProjectType
            )
        }
    }
}
