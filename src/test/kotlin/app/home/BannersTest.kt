package app.home

import android.os.Bundle
import backend.StandInBackend
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.CopyOnWriteArrayList

/** Home's sliders, from the app's start: the shown page's picture is fetched and its being shown is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BannersTest.Analytics::class])
class BannersTest {
    /** Firebase's analytics, whose events this host cannot send (no Play services): the events the app logs. */
    @Implements(FirebaseAnalytics::class)
    class Analytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            logged += name to params
        }

        companion object {
            val logged = CopyOnWriteArrayList<Pair<String, Bundle?>>()
        }
    }

    @After
    fun stopApp() = StartedApp.close()

    @Test
    fun shownBannerFetchesItsPictureAndReportsItself() {
        val app = StartedApp()
        app.waitFor("the first slider's picture") { "/img/slider-1.png" in StandInBackend.asked }
        app.waitFor("the slider's shown event") { Analytics.logged.any { it.first == "slider" } }
        val shown = Analytics.logged.first { it.first == "slider" }.second!!
        assertEquals("top_slider_show", shown.getString("eventAction"))
        assertEquals("0", shown.getString("position"))
    }
}
