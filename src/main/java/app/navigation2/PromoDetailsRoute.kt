/*
 * Defines the promo details route, whose template has id, fromBanner and project placeholders.
 * buildUrl passes the base path and the named values to ComposableUtils.buildRoute.
 */
package app.navigation2

import loader.ComposableUtils

class PromoDetailsRoute(basePath: String, pathArgs: Array<String>) : AppRoute(basePath, pathArgs) {

    public fun buildUrl(id: Long, fromBanner: Boolean, project: String): String {
        // Pair names and their order match the argument names given to PROMO_DETAILS.
        val args = arrayOf(
            Pair("id", id),
            Pair("fromBanner", fromBanner),
            Pair("project", project),
        )
        return ComposableUtils.buildRoute(basePath, *args)
    }

    companion object {
        val PROMO_DETAILS = PromoDetailsRoute("promo_details", arrayOf(
            "id", "fromBanner", "project"
        ))
    }
}
