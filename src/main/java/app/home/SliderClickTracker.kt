package app.home

import android.os.Bundle
import app.banners.BannerModel
import app.core.AnalyticsTracker
import app.game.launch.MarketingActions
import app.ui2.DispatchLambda
import com.google.firebase.analytics.ParametersBuilder

class SliderClickTracker(
    private val slide: BannerModel,
    private val viewModel: MainScreenViewModel,
    private val position: Int,
    private val callback: (Long) -> Unit) {
    suspend fun track() {
        val title = MarketingActions.resolveTitle(slide.title)
        val flag = viewModel.userSessionManager.checkFlag()
        // url and imageUrl are read before dispatch; a null one leaves its parameter out of the
        // bundle.
        val url = slide.url
        val imageUrl = slide.imageUrl
        // The click is logged only after dispatch returns, so an exception from dispatch skips the
        // analytics event.
        MarketingActions.dispatch(
            slide,
            flag,
            { value -> callback(value) },
            {
                viewModel.handleNotificationAction(ACTION_SLIDER)
            },
            DispatchLambda(viewModel, 9),
            viewModel.appViewModel.gameNavigator.get(),
            title
        )
        val params = ParametersBuilder()
        params.param("eventAction", "top_slider_click")
        params.param("eventCategory", "slider")
        params.param("position", position.toLong())
        if (url != null) {
            // take(50) keeps at most 50 characters: an 80-character url logs its first 50, a
            // shorter one stays whole.
            params.param("url", url.take(50))
        }
        if (imageUrl != null) {
            params.param("event_url", imageUrl.take(50))
        }
        val bundle: Bundle = params.bundle
        AnalyticsTracker.firebaseAnalytics.logEvent("slider", bundle)
    }
}
