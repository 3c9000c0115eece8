package app.auth

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.os.Looper
import app.navigation.AppViewModel
import backend.StandInBackend
import com.pelrenor.data.network.retrofit.dto.request.AuthRequest
import com.pelrenor.main.MainActivity
import com.pelrenor.uikit.views.modal.types.ErrorModalData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The app as its start builds it (MainActivity, its Application and Koin) against a fresh stand-in
 * backend, with the helpers the account tests share: open a route, sign in, find a field, wait.
 */
class AccountScreensRule : TestRule {
    private val backend = object : ExternalResource() {
        override fun before() {
            System.setProperty("pelrenor.baseUrl", StandInBackend.start())
            StandInBackend.reset()
        }

        override fun after() {
            stopKoin()
        }
    }
    val compose = createEmptyComposeRule()
    private var activity: ActivityController<MainActivity>? = null
    private val start = object : ExternalResource() {
        override fun before() {
            // Frames follow waitFor's clock, so a spinning loader never keeps Compose from being idle.
            compose.mainClock.autoAdvance = false
            activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        }

        override fun after() {
            activity?.pause()?.stop()?.destroy()
        }
    }

    override fun apply(base: org.junit.runners.model.Statement, description: org.junit.runner.Description) =
        RuleChain.outerRule(backend).around(compose).around(start).apply(base, description)

    val service get() = GlobalContext.get().get<UserSessionManager>()

    /** Opens a route as the app's own navigation does, and waits for a text of its screen. */
    fun open(route: String, text: String) {
        GlobalContext.get().get<AppViewModel>().tryNavigateTo(route)
        waitForText(text)
    }

    /** Signs in through the app's services: the token and the profile stored, as after a login. */
    fun signIn(login: String, password: String) = runBlocking {
        val token = service.pelreNorApi.login(AuthRequest(login, password, "", "1080x1920", "")).body()!!.token!!
        service.saveToken(token)
        service.saveProfile(service.pelreNorAuthApi.getProfile().body()!!)
        token
    }

    /** Taps the control that shows this text once it is enabled, scrolled into view first where it sits in a scrolling form. */
    fun tap(text: String) {
        val control = hasText(text) and androidx.compose.ui.test.hasClickAction() and androidx.compose.ui.test.isEnabled()
        waitFor { compose.onAllNodes(control).fetchSemanticsNodes().isNotEmpty() }
        val node = compose.onNode(control)
        runCatching { node.performScrollTo() }
        node.performClick()
        waitFor { true }
    }

    /** The text field with this test tag, once it is on the screen. */
    fun field(tag: String): SemanticsNodeInteraction {
        val matcher = hasSetTextAction() and (hasTestTag(tag) or hasAnyAncestor(hasTestTag(tag)))
        waitFor { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        return compose.onNode(matcher)
    }

    /** The modals the app view model holds for the main screen's overlay, newest last. */
    val modals get() = GlobalContext.get().get<AppViewModel>().modalStack.items.value

    /** Waits for the error modal with the server's message (AppViewModel.handleFailedResponse). */
    fun waitForError(message: String) = waitFor { modals.any { it is ErrorModalData && it.description == message } }

    fun shows(text: String, substring: Boolean = false) = compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    fun waitForText(text: String, substring: Boolean = false) = waitFor { shows(text, substring) }

    /** Waits for the condition while the main looper's clock moves on, so the screens' delays and timers run. */
    fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) { step(); condition() }

    /**
     * waitUntil's timeout runs on Robolectric's clock, which only idleFor moves: the sleep lets the work the
     * app does on the real clock (delays on Dispatchers.IO, the stand-in's threads) keep pace with it.
     */
    private fun step() {
        Thread.sleep(30)
        compose.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun token() = runBlocking { service.dataStoreHelper.authToken.first() }
}
