package app

import android.graphics.Bitmap
import android.graphics.Canvas
import app.home.StartedApp
import backend.MarketingStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (README): the host's part of starting the app. It starts the stand-in backend
 * and its gRPC stream and points the base-URL and gRPC-URL settings at them, builds MainActivity (and so the Application) with
 * Robolectric as the tests' StartedApp does, waits for home and two more seconds of frames, prints every text on the screen and, where native
 * graphics loads (x86_64; the pinned native runtime has no Arm library), saves a screenshot.
 * Not part of `mvn test`: run it with `mvn -q test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(StartRunner.Host::class)
class StartRunner {
    /** Robolectric, with native graphics switched on first where they load. */
    class Host(test: Class<*>) : RobolectricTestRunner(withGraphicsMode(test))

    @Test
    fun start() {
        System.setProperty("pelrenor.grpcUrl", MarketingStream.start())
        // Starts the stand-in backend and points the base-URL setting at it; frames come only as the clock moves (the
        // main screen's animations never stop); the splash route's permission is granted and home opens after it.
        val app = StartedApp()
        val activity = app.activity
        app.idle(2000)
        println("Texts on the screen:")
        app.texts().forEach { println("  $it") }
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

    companion object {
        val nativeGraphics = System.getProperty("os.arch") in setOf("amd64", "x86_64")

        fun withGraphicsMode(test: Class<*>): Class<*> {
            if (nativeGraphics) System.setProperty("robolectric.graphicsMode", "NATIVE")
            return test
        }
    }
}
