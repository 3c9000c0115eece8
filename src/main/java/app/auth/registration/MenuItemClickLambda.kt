/*
 * Click handler that navigates to login or support depending on kind, then logs menu analytics
 * tagged with the current menu state's analyticsName.
 */
package app.auth.registration

import androidx.compose.runtime.MutableState
import app.common.AnalyticsEvents
import app.auth.registration.model.RegistrationPayout2

class MenuItemClickLambda(
  private val actions: RegistrationScreenActions,
  private val menuState: MutableState<RegistrationPayout2>, private val kind: Int
) : Function0<Unit> {
  override fun invoke() {
    when (kind) {
      // Kind 0 means login. Every other value, such as 1 or -1, takes the support branch, which
      // also logs a chat favourite.
      0 -> {
        actions.navigate.invoke(BonusStatus.LOGIN)
        AnalyticsEvents.run {
          logMenu("login", menuState.value.analyticsName, null)
        }
      }

      else -> {
        actions.navigate.invoke(BonusStatus.SUPPORT)
        AnalyticsEvents.run {
          logMenu("support", menuState.value.analyticsName, type = "chat")
          logFavourite("chat_support", "online_chat", null)
        }
      }
    }


  }
}
