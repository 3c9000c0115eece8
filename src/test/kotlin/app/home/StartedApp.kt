package app.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.allViews
import androidx.test.platform.app.InstrumentationRegistry
import app.navigation.AppViewModel
import app.navigation2.HomeScreen
import backend.StandInBackend
import com.pelrenor.R
import com.pelrenor.main.MainActivity
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import java.time.Duration

/**
 * The app as the start runner (app.StartRunner) starts it, against a fresh stand-in backend ([before] runs on it ahead
 * of the start), with what a user does on it: read the texts of every window (popups included), tap, type.
 */
class StartedApp(before: () -> Unit = {}) {
    val activity: MainActivity

    init {
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        StandInBackend.reset()
        before()
        ShadowChoreographer.setPaused(true)
        // No credential provider on this device: saving the password fails as SessionHelper expects.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // The splash route asks for the notification permission: granted, it goes home at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        activity = start(MainActivity::class.java)
        idle(2000)
        // The splash route hands over after 200 ms of the real clock; what a test opens comes after it.
        waitFor("home") { GlobalContext.get().get<AppViewModel>().pendingRoute.value == HomeScreen.INSTANCE.pathTemplate }
        // The navigation host's fade from the splash to home (700 ms) ends: cut short by the test's next screen, it
        // would leave the splash composed, and the splash sends the app home again.
        repeat(20) { Thread.sleep(50); idle(50) }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    /** Moves the clock; then lays out what changed, as the frame's draw would (Robolectric draws none). */
    fun idle(millis: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        roots().forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lets the clock and the backend's threads run, the screens laid out as a drawn frame would lay them out (lazy
     * lists compose their items then), until [done] holds: [seconds] of real time and of app time at most.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun waitFor(what: String, seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        var steps = 0
        while (System.currentTimeMillis() < end || steps++ < seconds * 20) {
            roots().forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(10)
            idle(50)
        }
        roots().forEach { it.measureAndLayoutForTest() }
        assertTrue("waited for $what; the screen shows ${texts()}", done())
    }

    fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.mapNotNull { findRoot(it as View) }
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    // Compose lays out a changed screen when the view draws, and nothing draws here: lay out before reading.
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun nodes() = roots().onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } +
        (config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

    fun texts() = nodes().map { it.text() }.filter { it.isNotEmpty() }

    fun shows(text: String) = texts().any { it == text }

    /** The last clickable node holding [text] (the popup's window comes after the screen's). */
    fun clickable(text: String) = nodes().filter { SemanticsActions.OnClick in it.config && all(it).any { n -> n.text() == text } }.lastOrNull()

    fun tap(text: String) {
        waitFor("\"$text\" to tap") { clickable(text) != null }
        clickable(text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(500)
    }

    /** Types into the text field whose label is [label]. */
    fun type(label: String, text: String) {
        val field = nodes().filter { SemanticsActions.SetText in it.config }.firstOrNull { all(it).any { n -> n.text() == label } }
            ?: error("no text field \"$label\"; the screen shows ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle(500)
    }

    /** The address the screen's web view last loaded (the layout that nodes() asks for brings the WebView). */
    fun loadedUrl(): String? = nodes().let { (activity.window.decorView as ViewGroup).allViews.filterIsInstance<WebView>().firstOrNull() }
        ?.let { shadowOf(it).lastLoadedUrl }

    /** Taps the screen's tab [name], the one beside the tab [beside] (not a bottom-bar entry or section of that name). */
    fun tab(name: String, beside: String) {
        fun SemanticsNode.says(text: String) = children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }
        nodes().first { SemanticsActions.OnClick in it.config && it.says(name) && it.parent!!.children.any { t -> t.says(beside) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(500)
    }

    /** A push's payload, as a tapped notification hands it to the running activity. */
    fun push(vararg extras: Pair<String, String>) {
        val intent = Intent(activity, MainActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
        idle(500)
    }

    fun string(id: Int): String = activity.getString(id)

    /** The toolbar's popup: log in with [login] and [password]. */
    fun logIn(login: String, password: String) {
        tap(string(R.string.toolbar_sign_in))
        fillLogIn(login, password)
    }

    /** The open login popup filled in with [login] and [password] and sent. */
    fun fillLogIn(login: String, password: String) {
        type(string(R.string.toolbar_login_label), login)
        type(string(R.string.toolbar_password_label), password)
        tap(string(R.string.toolbar_sign_in_button))
    }

    companion object {
        private val started = mutableListOf<ActivityController<*>>()

        /** Builds and shows [type] (with [intent]) as the app starts it, to be ended by [close]. */
        fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
            Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

        /**
         * Ends what the test started: its activities, and with them their compositions, whose animations never end
         * and would run into the next test's set-up; then Koin, which the next test's application starts anew.
         */
        fun close() {
            started.asReversed().forEach { runCatching { it.close() } }
            started.clear()
            stopKoin()
        }
    }
}
