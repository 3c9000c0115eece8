package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.MarketingStream
import backend.StandInBackend
import com.pelrenor.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * The start command (README): the host's part of starting the app. It starts the stand-in backend
 * and its gRPC stream and points the base-URL and gRPC-URL settings at them, builds MainActivity (and so the Application) with
 * Robolectric, lets the main looper settle for two seconds of frames, prints every text on the screen and, where native
 * graphics loads (x86_64; the pinned native runtime has no Arm library), saves a screenshot.
 * Not part of `mvn test`: run it with `mvn -q test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(StartRunner.Host::class)
class StartRunner {
    /** Robolectric, with native graphics switched on first where they load. */
    class Host(test: Class<*>) : RobolectricTestRunner(withGraphicsMode(test))

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun start() {
        System.setProperty("pelrenor.baseUrl", StandInBackend.start())
        System.setProperty("pelrenor.grpcUrl", MarketingStream.start())
        // Frames come only as the clock moves: the main screen's animations never stop, so a
        // looper left to idle on its own would draw them for ever.
        ShadowChoreographer.setPaused(true)
        // The splash route asks for the notification permission: granted, it goes home at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The splash route's short delay runs on the real clock: home opens after it.
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = findRoot(activity.window.decorView) ?: error("no Compose view on the screen")
        // Laid out as a drawn frame would (the host draws none), so the texts of the open route are there.
        root.measureAndLayoutForTest()
        println("Texts on the screen:")
        texts(root.semanticsOwner.unmergedRootSemanticsNode).forEach { println("  $it") }
        if (!nativeGraphics) {
            println("No screenshot: native graphics do not load on ${System.getProperty("os.arch")} (the pinned native runtime has no library for it).")
            return
        }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    companion object {
        val nativeGraphics = System.getProperty("os.arch") in setOf("amd64", "x86_64")

        fun withGraphicsMode(test: Class<*>): Class<*> {
            if (nativeGraphics) System.setProperty("robolectric.graphicsMode", "NATIVE")
            return test
        }
    }
}
