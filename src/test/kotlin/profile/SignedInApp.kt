package profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth.UserSessionManager
import app.home.StartedApp
import app.navigation.AppViewModel
import backend.Player
import backend.StandInBackend
import com.pelrenor.data.network.retrofit.dto.request.AuthRequest
import com.pelrenor.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The app as the start runner builds it (app.home.StartedApp), with [login] signed in through the
 * session service before the start, as the sign-in screen leaves it. Screens are opened by
 * route through the app view model and driven through their semantics, as a user's taps would.
 */
class SignedInApp(val login: String = "anna@example.com", password: String = "Secret123", seed: Player.() -> Unit = {}) {
    val session: UserSessionManager get() = GlobalContext.get().get()
    var activity: MainActivity = StartedApp {
        StandInBackend.state.player(login)!!.seed()
        runBlocking {
            val token = session.pelreNorApi.login(AuthRequest(login, password, "", "1080x1920", "")).body()!!.token!!
            session.saveToken(token)
            session.saveProfile(session.pelreNorAuthApi.getProfile().body()!!)
        }
    }.activity
        private set

    private val playerId = StandInBackend.state.player(login)!!.id

    init {
        // Frames run on their own again: a language change recreates the activity, which Robolectric's
        // controller does only with frames running.
        ShadowChoreographer.setPaused(false)
    }

    val player get() = StandInBackend.state.players.first { it.id == playerId }

    /** The app opened again, as after a restart: a new MainActivity over the same stores. */
    fun restart() {
        activity = StartedApp.start(MainActivity::class.java)
        idle()
    }

    fun open(route: String) {
        GlobalContext.get().get<AppViewModel>().tryNavigateTo(route)
        idle()
    }

    /** The app's broker socket closed and Koin stopped, for the next test's app. */
    fun close() {
        session.webSocketClient.disconnect()
        idle(300)
        StartedApp.close()
    }

    /** Lets the main looper, the stand-in's answers and the stores' writes settle. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun idle(millis: Long = 1500) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Nothing draws under this host, so the layout a draw would bring is asked for here.
        root()?.measureAndLayoutForTest()
        Thread.sleep(20)
    }

    private fun root(view: View = activity.window.decorView): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(node: SemanticsNode = root()!!.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    private fun SemanticsNode.text() =
        config.getOrNull(SemanticsProperties.EditableText)?.text ?: config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    fun texts(): List<String> = nodes().map { it.text() }.filter { it.isNotEmpty() }

    private fun node(text: String, index: Int = 0) = nodes().filter { it.text() == text }.getOrNull(index) ?: error("no \"$text\" on the screen: ${texts()}")

    private fun SemanticsNode.up(has: (SemanticsNode) -> Boolean): SemanticsNode =
        if (has(this)) this else parent?.up(has) ?: error("nothing to act on at \"${text()}\"")

    /** Whether the control labelled [text] takes taps. */
    fun enabled(text: String, index: Int = 0) = node(text, index).up { SemanticsActions.OnClick in it.config }.config.getOrNull(SemanticsProperties.Disabled) == null

    fun click(text: String, index: Int = 0) {
        node(text, index).up { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Taps the switch in the row labelled [text]. */
    fun toggle(text: String) {
        val label = node(text)
        label.parent!!.children.dropWhile { it.id != label.id }.first { SemanticsProperties.ToggleableState in it.config }
            .config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Types [value] into the field labelled [label], replacing its text. */
    fun type(label: String, value: String) {
        node(label).up { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }
}
