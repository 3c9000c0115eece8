/*
 * Loads one promo's details for the view model's id and project and publishes them to its state
 * flow, keeping the loading flag raised while it runs. A successful body becomes PromoDetails. A
 * failed response goes to handleResponse and leaves state unchanged.
 */
package app.promo

import app.game.launch.BannerGameInfo
import kotlinx.coroutines.CoroutineScope
import app.game.launch.MarketingActions
import promo.ActionButton
import promo.PromoDetails

class FetchPromoDetails(
    private val viewModel: PromoDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        val response = try {
            viewModel.service.authApi.getPromoDetails(viewModel.id, viewModel.project)
        } catch (e: Throwable) {
            // The flag is lowered before rethrowing, so a thrown call does not leave loading stuck
            // on true.
            viewModel.loading.value = false
            throw e
        }
        if (response.isSuccessful) {
            val promoDetailsItem = response.body()
            if (promoDetailsItem != null) {
                // Only the first button is used; a null or empty list gives no action button.
                val button = promoDetailsItem.buttons?.firstOrNull()
                val actionButton = if (button == null) {
                    null
                } else {
                    val action = MarketingActions.actionFromName(button.action)
                    val group = MarketingActions.liveGroupOf(action)
                    // Launch info is attached only when the action maps to a non-empty live group.
                    val launchInfo = if (group.length > 0) BannerGameInfo("real", group) else null
                    ActionButton(action, button.name ?: "", button.url, null, launchInfo)
                }
                // Missing text fields become empty strings, isNew becomes false and endDate
                // becomes 0L.
                viewModel.state.value = PromoDetails(
                    promoDetailsItem.name ?: "",
                    promoDetailsItem.promo ?: "",
                    promoDetailsItem.description ?: "",
                    promoDetailsItem.img,
                    promoDetailsItem.isNew ?: false,
                    promoDetailsItem.endDate ?: 0L,
                    actionButton,
                    promoDetailsItem.contentArray
                )
            }
        } else {
            response.message()
            viewModel.handleResponse(response)
        }
        viewModel.loading.value = false
    }
}
