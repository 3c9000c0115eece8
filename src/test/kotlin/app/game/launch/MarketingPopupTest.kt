/*
 * Starts MarketingStream and points the app at it through the pelrenor.grpcUrl system property. It
 * then starts the whole app and signs Anna in by calling the login API and saving the token. Each
 * test sets the app view model's route to a page with marketing popups. It polls the view model's
 * modal stack for the popup and reads StandInBackend's popupReports for the Delivered and
 * PopupActions calls, each as a player id and a value.
 */
package app.game.launch

import android.os.Looper
import app.auth.UserSessionManager
import app.home.StartedApp
import app.navigation.AppViewModel
import app.notification.proto.NotificationPage
import backend.MarketingStream
import backend.StandInBackend
import com.pelrenor.data.network.retrofit.dto.request.AuthRequest
import com.pelrenor.uikit.views.modal.mttypes.TextOuterImageModalData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Marketing popups over gRPC, from the app's start: the signed-in player's page gets the stand-in's popup. */
@RunWith(RobolectricTestRunner::class)
class MarketingPopupTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    /**
     * Polls up to 300 times. Each round moves the main looper 50 ms ahead and then sleeps 20 ms,
     * which is about 6 s of real time and 15 s of looper time. Returns the first non-null result.
     */
    private fun <T> waitFor(what: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    /**
     * Holds StandInBackend's monitor while copying the matching reports into pairs of playerId and
     * value.
     */
    private fun reports(method: String) = synchronized(StandInBackend) {
        StandInBackend.state.popupReports.filter { it.method == method }.map { it.playerId to it.value }
    }

    /** Starts the app, signs Anna in and returns the app's view model. */
    private fun startSignedIn(): AppViewModel {
        // The stream's address is set before the app is started.
        System.setProperty("pelrenor.grpcUrl", MarketingStream.start())
        // Home, the start's page, is open before a test opens its own page.
        StartedApp()
        val session = GlobalContext.get().get<UserSessionManager>()
        runBlocking {
            // Signs in at the API level instead of through the screens. Either !! throws if the
            // login fails.
            val token = session.pelreNorApi.login(AuthRequest("anna@example.com", "Secret123", "", "1080x1920", "")).body()!!.token!!
            session.saveToken(token)
        }
        return GlobalContext.get().get<AppViewModel>()
    }

    @Test
    fun popupIsShownReportedAndItsButtonPressReported() {
        val app = startSignedIn()
        // A screen with marketing popups opens (BaseViewModel.setStatus).
        app.currentRoute.value = NotificationPage.PAGE_PROMO_ALL

        // Takes the stack's first item. An item of another type would throw at the cast, not wait.
        val popup = waitFor { app.modalStack.items.value.firstOrNull() as TextOuterImageModalData? }
        assertEquals("Spring Spins", popup.subTitle)
        assertNotNull(popup.imageBitmap)
        // Showing the popup is reported exactly once, as DELIVERY_STATUS_SHOWED for player 1.
        assertEquals(listOf(1L to "DELIVERY_STATUS_SHOWED"), waitFor { reports("Delivered").ifEmpty { null } })

        // Pressing the left primary button is reported as the first button's click.
        popup.leftPrimaryButtonAction!!.invoke()
        assertEquals(listOf(1L to "POPUP_ACTION_CLICKED_BUTTON_1"), waitFor { reports("PopupActions").ifEmpty { null } })
    }

    @Test
    fun noPopupOverAVisibleModalButItsDeliveryIsReportedAsNotShown() {
        val app = startSignedIn()
        // modalVisible is set before the route changes, so the popup arrives while another modal
        // counts as shown.
        app.modalStack.modalVisible.value = true
        app.currentRoute.value = NotificationPage.PAGE_PROMO_ALL
        assertEquals(listOf(1L to "DELIVERY_STATUS_NOT_SHOWED"), waitFor { reports("Delivered").ifEmpty { null } })
        assertEquals(emptyList<Any>(), app.modalStack.items.value)
    }
}
