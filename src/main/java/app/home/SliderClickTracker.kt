/*
 * Handles a tap on a top slider banner. It passes the slide to MarketingActions.dispatch with
 * handlers for a returned value, the auth modal, opening a game and navigator actions. It then
 * logs a "slider" analytics event with the position and the shortened URLs.
 */
package app.home

import android.os.Bundle
import app.banners.BannerModel
import app.common.AnalyticsEvents
import app.game.launch.MarketingActions
import com.google.firebase.analytics.ParametersBuilder

class SliderClickTracker(
    private val slide: BannerModel,
    private val viewModel: MainScreenViewModel,
    private val position: Int,
    private val callback: (String?) -> Unit) {
    suspend fun track() {
        val title = MarketingActions.resolveTitle(slide.title)
        val flag = viewModel.getService().checkFlag()
        val url = slide.url
        val imageUrl = slide.imageUrl
        // The game handler uses the item's url as the game id when the url parses as a Long, and
        // the item's id otherwise.
        MarketingActions.dispatch(
            slide,
            flag,
            { value -> callback(value) },
            {
                // The safe call skips this when no auth modal handler is set.
                viewModel.getStateHolder().gameNavigator.openAuthModal?.invoke()
            },
            { viewModel.getStateHolder().openGameByPushNotification(it.url?.toLongOrNull() ?: it.id, it.url, it.gameInfo?.launchUrl) },
            viewModel.getStateHolder().navigator.actionHandlers(),
            title
        )
        val params = ParametersBuilder()
        params.param("eventAction", "top_slider_click")
        params.param("eventCategory", "slider")
        params.param("position", position.toLong())
        if (url != null) {
            // Only the first 50 characters are kept, so an 80-character url is logged as its first
            // 50.
            params.param("url", url.take(50))
        }
        if (imageUrl != null) {
            params.param("event_url", imageUrl.take(50))
        }
        val bundle: Bundle = params.bundle
        AnalyticsEvents.analytics.logEvent("slider", bundle)
    }
}
