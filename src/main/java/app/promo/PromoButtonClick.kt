/*
 * Handles a tap on the promo's call-to-action. It forwards the action button to onClick, then logs
 * an analytics event tagged header_button for switch 0 and footer_button for any other value.
 */
package app.promo

import app.common.AnalyticsEvents
import promo.ActionButton
import promo.PromoDetails

class PromoButtonClick(
    private val onClick: Function1<ActionButton?, Unit>,
    private val promo: PromoDetails,
    private val switch: Int
) : () -> Unit {

    override fun invoke() {
        when (switch) {
            0 -> {
                onClick.invoke(promo.actionButton)
                // This runs after onClick, so a promo with no action button still passes null to
                // onClick and then throws here before any event is logged.
                val actionButton = promo.actionButton!!
                AnalyticsEvents.logEvent(
                    "promo_details",
                    "cta_button",
                    promo.isNew,
                    promo.name,
                    actionButton.url,
                    elementsName = actionButton.name,
                    type = "header_button"
                )
            }
            else -> {
                onClick.invoke(promo.actionButton)
                val actionButton = promo.actionButton!!
                AnalyticsEvents.logEvent(
                    "promo_details",
                    "cta_button",
                    promo.isNew,
                    promo.name,
                    actionButton.url,
                    elementsName = actionButton.name,
                    type = "footer_button"
                )
            }
        }
    }
}
