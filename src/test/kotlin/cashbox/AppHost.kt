package cashbox

import app.home.StartedApp
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.auth.UserSessionManager
import backend.StandInBackend
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * The app (AppPelreNor, with its Koin modules) over the stand-in backend, with anna@example.com signed
 * in (her token stored by UserSessionManager), and a screen of the app shown in an activity.
 */
object AppHost {
    val http = OkHttpClient()
    lateinit var base: String

    fun signIn() {
        base = StandInBackend.start()
        System.setProperty("pelrenor.baseUrl", base)
        StandInBackend.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val login = """{"login":"anna@example.com","password":"Secret123"}""".toRequestBody("application/json".toMediaType())
        val answer = http.newCall(Request.Builder().url(base + "api/v1/players/login").post(login).build()).execute().body!!.string()
        runBlocking { GlobalContext.get().get<UserSessionManager>().saveToken(JsonParser.parseString(answer).asJsonObject.get("token").asString) }
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
    }

    private val shown = mutableListOf<ActivityScenario<ComponentActivity>>()

    /** Each test's application starts Koin anew (AppPelreNor.onCreate): the last one's goes with its test, and its screens. */
    fun close() {
        shown.forEach { it.close() }
        shown.clear()
        StartedApp.close()
    }

    fun show(content: @Composable () -> Unit): ActivityScenario<ComponentActivity> =
        ActivityScenario.launch(ComponentActivity::class.java).also { shown += it }.onActivity { it.setContent { content() } }

    fun get(url: String): String = http.newCall(Request.Builder().url(url).build()).execute().body!!.string()
}
