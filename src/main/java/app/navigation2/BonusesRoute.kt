/*
 * Defines the bonuses route with two named arguments and builds its concrete path from them.
 */
package app.navigation2

import loader.ComposableUtils

object BonusesRoute : AppRoute("bonuses", arrayOf("fromPushNotification", "promoCodeFromPushNotification")) {
    /**
     * The initialDestination value fills the fromPushNotification argument.
     */
    fun buildRoute(initialDestination: String, promoCodeFromPushNotification: String): String {
        return ComposableUtils.buildRoute(
            basePath,
            "fromPushNotification" to initialDestination,
            "promoCodeFromPushNotification" to promoCodeFromPushNotification
        )
    }
}
