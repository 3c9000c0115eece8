package app.update

import android.content.Intent
import app.auth.UserSessionManager
import app.navigation.AppViewModel
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.StandInBackend
import com.pelrenor.main.MainActivity
import com.pelrenor.ui.update.ForceUpdateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Force update from the app's start: the backend's 409 replaces MainActivity with the update screen. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** The next started activity that [wanted] takes; others (the splash route's permission request) are passed over. */
    private fun started(wanted: (Intent) -> Boolean): Intent {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull(wanted)?.let { return it }
            Thread.sleep(20)
        }
        error("not started")
    }

    @Test
    fun answer409OpensTheUpdateScreenWhoseButtonInstallsThePackage() {
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        ShadowChoreographer.setPaused(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home, the start's page, is open (after the splash route's short delay).
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // A request the backend answers 409, handed to the app's handler as the view models hand theirs.
        val api = GlobalContext.get().get<UserSessionManager>().pelreNorApi
        val response = generateSequence { StandInBackend.answerNext(409); runBlocking { api.getDomainSettings() } }.first { it.code() == 409 }
        GlobalContext.get().get<AppViewModel>().handleFailedResponse(response)
        val next = started { it.component?.className == ForceUpdateActivity::class.java.name }
        assertTrue(main.isFinishing)

        val update = Robolectric.buildActivity(ForceUpdateActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val button = nodes(root(update.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            SemanticsActions.OnClick in node.config && nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Update" } == true }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("application/vnd.android.package-archive", started { it.action == Intent.ACTION_VIEW }.type)
    }
}
