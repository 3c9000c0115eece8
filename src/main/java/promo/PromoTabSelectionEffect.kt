/*
 * Maps the selected tab's lowercased name to a notification page for the view model; names other
 * than casino, all and sport set nothing.
 */
package promo

import app.notification.proto.NotificationPage
import androidx.compose.runtime.State

fun PromoTabSelectionEffect(
    viewModel: PromoViewModel,
    promoState: State<PromoViewState>,
) {
    when (promoState.value.selectedTab.name.lowercase()) {
        "casino" -> viewModel.setStatus(NotificationPage.PAGE_PROMO_CASINO)
        "all" -> viewModel.setStatus(NotificationPage.PAGE_PROMO_ALL)
        "sport" -> viewModel.setStatus(NotificationPage.PAGE_PROMO_SPORT)
    }
}
