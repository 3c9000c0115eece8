package app.navigation

import app.home.StartedApp
import android.os.Looper
import app.auth.UserSessionManager
import app.navigation2.NavigateTo
import backend.StandInBackend
import com.pelrenor.data.network.retrofit.dto.request.AuthRequest
import com.pelrenor.uikit.views.modal.types.ErrorModalData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** AppViewModel.handleFailedResponse on the stand-in's own answers, in the app as it starts (its Koin modules). */
@RunWith(RobolectricTestRunner::class)
class FailedResponseTest {
    private lateinit var app: AppViewModel
    private lateinit var session: UserSessionManager

    @Before
    fun start() {
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        StandInBackend.reset()
        app = GlobalContext.get().get()
        session = GlobalContext.get().get()
    }

    @After
    fun stopApp() {
        StartedApp.close()
    }

    private fun login(password: String, answer: Int? = null) = runBlocking {
        answer?.let { StandInBackend.answerNext(it) }
        session.pelreNorApi.login(AuthRequest("anna@example.com", password, "", "1080x1920", ""))
    }

    /** What [found] gives once the app's coroutines ran (they read the stored session off the main thread): a second at most, then null. */
    private fun <T> within(found: () -> T?): T? {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The route the app was sent to (or null), once its coroutines ran. */
    private fun handled(password: String, answer: Int? = null): String? {
        app.handleFailedResponse(login(password, answer))
        return within { (app.stateHolder.eventFlow.tryReceive().getOrNull() as NavigateTo?)?.route }
    }

    @Test
    fun answersOpenTheirScreens() {
        assertEquals("force_update", handled("Secret123", 409))
        assertEquals("tech_works", handled("Secret123", 423))
        assertEquals("tech_works", handled("Secret123", 503))
        assertEquals("restricted_geo", handled("Secret123", 403))
        // 506 and up are no technical works: the error modal
        assertNull(handled("Secret123", 506))
    }

    @Test
    fun unauthorizedClearsTheSessionAndOpensSignIn() {
        runBlocking { session.saveToken(login("Secret123").body()!!.token!!) }
        assertEquals("welcome", handled("Secret123", 401))
        // The session is cleared in a coroutine of its own, beside the navigation.
        assertNotNull("the session was kept", within { true.takeIf { runBlocking { session.dataStoreHelper.authToken.first() } == null } })
    }

    @Test
    fun refusedRequestsShowTheServersMessage() {
        assertNull(handled("wrong"))
        assertNull(handled(""))
        val shown = app.modalStack.items.value.map { (it as ErrorModalData).description }
        // 400: the message; 422: the first validation error
        assertEquals(listOf("Wrong login or password", "Enter your password"), shown)
    }
}
