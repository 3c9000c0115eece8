/*
 * Logs a tap on an info page, then, if the page has a link, opens the web-view route with that
 * link and the page's name through the view model's navigate.
 */
package app.infopages

import app.common.AnalyticsEvents
import app.navigation2.WebViewScreen
import com.pelrenor.data.network.retrofit.dto.response.InfoPage
import com.pelrenor.ui.web.WebViewInitData
import loader.ComposableUtils

/** A tap on an info page: opens its link in the web-view route. */
class InfoPageOpenAction(
    private val page: InfoPage,
    private val handler: InfoPagesViewModel,
) : () -> Unit {
    override fun invoke() {
        AnalyticsEvents.logInfoPage("element_click", page.name, "main_page")
        val link = page.link
        // A page without a link is still logged but opens nothing.
        if (link != null) {
            val data = WebViewInitData(link, page.name ?: "")
            val route = WebViewScreen.INSTANCE
            val pairs = arrayOf(Pair("initData", ComposableUtils.encode(data)))
            handler.navigate(ComposableUtils.buildRoute(route.basePath, *pairs))
        }
    }
}
