package app.update

import android.content.Intent
import android.net.Uri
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Force update from the app's start: the force_update route replaces MainActivity with the update screen. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    @Test
    fun forceUpdateRouteOpensTheUpdateScreenWhoseButtonInstallsThePackage() {
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        ShadowChoreographer.setPaused(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("local-pelrenor-app://force_update"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(main.isFinishing)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ForceUpdateActivity::class.java.name, next.component!!.className)

        val update = Robolectric.buildActivity(ForceUpdateActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val button = nodes(root(update.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            SemanticsActions.OnClick in node.config && nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Update" } == true }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        var installer: Intent? = null
        repeat(200) {
            if (installer == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                installer = shadowOf(update).nextStartedActivity
                Thread.sleep(20)
            }
        }
        assertEquals("application/vnd.android.package-archive", installer!!.type)
    }
}
