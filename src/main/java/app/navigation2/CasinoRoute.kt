/*
 * Defines the casino route, whose single argument is filled in by buildRoute.
 */
package app.navigation2

import loader.ComposableUtils

object CasinoRoute : AppRoute("casino", arrayOf("casinoNavigationParameter")) {
    fun buildRoute(casinoNavigationParameter: String): String {
        return ComposableUtils.buildRoute(basePath, "casinoNavigationParameter" to casinoNavigationParameter)
    }
}
