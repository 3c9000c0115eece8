// The stand-in for the app's backend (REST ApiService/ApiServiceDefault and the websocket broker),
// which this project cannot have: an okhttp3 MockWebServer in this process whose answers are all
// computed from the request and the in-memory State. start() gives its base URL: the start command
// and the tests set the system property pelrenor.baseUrl (BuildConfig.BASE_URL) to it.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object StandInBackend {
    val gson = Gson()
    var state = State()
        private set
    val broker = Broker()
    private var server: MockWebServer? = null
    private val forced = ArrayDeque<Int>()
    /** The paths the app asked for since the last reset, pictures included. */
    val asked = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** Starts the server once per process and gives its base URL, e.g. "http://127.0.0.1:40123/". */
    @Synchronized
    fun start(): String {
        val running = server ?: MockWebServer().also {
            it.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = handle(request)
            }
            it.start()
            server = it
        }
        return running.url("/").toString()
    }

    /** Back to the seeded state: every session and favourite gone, balances as seeded. */
    @Synchronized
    fun reset() {
        state = State()
        forced.clear()
        asked.clear()
        broker.closeAll()
    }

    /** The next [count] REST requests get [status] (e.g. 409 force update, 503 technical works). */
    @Synchronized
    fun answerNext(status: Int, count: Int = 1) = repeat(count) { forced.addLast(status) }

    /** Ends every session of the player with this e-mail or phone, as an operator would: their apps get the logout event. */
    @Synchronized
    fun endSessions(login: String) = state.player(login)?.let { Routes.endSessions(it) }

    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse {
        val call = Call(request)
        asked += call.path
        if (call.path.startsWith("/api/v1/broker/connect/")) return broker.connect(call)
        forced.removeFirstOrNull()?.let { return fail(it, "The service answered $it") }
        val route = Routes.all.firstNotNullOfOrNull { r -> r.match(call.method, call.path)?.let { r to it } }
            ?: return fail(404, "No such endpoint: ${call.method} ${call.path}")
        call.params = route.second
        if (route.first.auth) {
            call.player = call.session?.let { s -> state.players.first { it.id == s.playerId } }
                ?: return fail(401, "Unauthorized")
        }
        return try {
            route.first.handler(call)
        } catch (e: Problem) {
            fail(e.status, e.message ?: "", e.code, e.errors)
        }
    }

    fun ok(body: Any? = emptyMap<String, Any>()): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    /** An error as the app reads it: "message", "code", and "validationErrors"[].error for a 422. */
    fun fail(status: Int, message: String, code: Int? = null, errors: List<String> = emptyList()): MockResponse =
        ok(mapOf("message" to message, "code" to code, "validationErrors" to errors.map { mapOf("error" to it) }))
            .setResponseCode(status)
}

/** Thrown by a handler to answer with an error. */
class Problem(val status: Int, message: String, val code: Int? = null, val errors: List<String> = emptyList()) : Exception(message)

class Call(val request: RecordedRequest) {
    val method: String = request.method ?: "GET"
    val url: HttpUrl = request.requestUrl!!
    val path: String = url.encodedPath
    var params: List<String> = emptyList()
    lateinit var player: Player
    val session get() = request.getHeader("token")?.let { StandInBackend.state.sessions[it] }
    /** The signed-in player of a route that guests may call too; null for a guest. */
    val playerOrNull get() = session?.let { s -> StandInBackend.state.players.first { it.id == s.playerId } }
    val body: JsonObject by lazy {
        runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject }.getOrNull() ?: JsonObject()
    }

    fun query(name: String) = url.queryParameter(name)
    fun queryInt(name: String, default: Int) = query(name)?.toIntOrNull() ?: default
    fun header(name: String) = request.getHeader(name)
    fun str(key: String) = body.get(key)?.takeUnless { it.isJsonNull }?.asString
    fun long(key: String) = body.get(key)?.takeUnless { it.isJsonNull }?.asLong
    fun bool(key: String) = body.get(key)?.takeUnless { it.isJsonNull }?.asBoolean
    fun param(i: Int) = params[i]
}

class Route(val method: String, pattern: String, val auth: Boolean, val handler: (Call) -> MockResponse) {
    private val regex = Regex(pattern.replace(Regex("\\{[^}]+}"), "([^/]+)"))

    fun match(method: String, path: String) =
        if (method == this.method) regex.matchEntire(path)?.groupValues?.drop(1) else null
}
