// The stand-in backend's websocket broker (see StandInBackend): the app connects at
// /api/v1/broker/connect/{playerId}/{token}; each change of a player's state goes to that player's
// open sockets as "broker:<eventType>:<json>", the form BrokerSocketClient parses.
package backend

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class Broker {
    private val sockets = mutableMapOf<WebSocket, Session>()

    fun connect(call: Call): MockResponse {
        val parts = call.path.removePrefix("/api/v1/broker/connect/").split("/")
        val session = StandInBackend.state.sessions[parts.getOrNull(1)]
        if (session == null || session.playerId.toString() != parts[0]) return StandInBackend.fail(401, "Unauthorized")
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                synchronized(this@Broker) { sockets[webSocket] = session }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                synchronized(this@Broker) { sockets.remove(webSocket) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                synchronized(this@Broker) { sockets.remove(webSocket) }
            }
        })
    }

    /** Closes every socket (the state they belong to is gone). */
    @Synchronized
    fun closeAll() {
        sockets.keys.forEach { it.close(1000, "reset") }
        sockets.clear()
    }

    /** Whether the player with this id has an app connected. */
    @Synchronized
    fun connected(playerId: Long) = sockets.values.any { it.playerId == playerId }

    /** Tells every open socket of [player] (or only those of [token]) of an event. */
    @Synchronized
    fun send(player: Player, type: String, payload: Any, token: String? = null) {
        val text = "broker:$type:${StandInBackend.gson.toJson(payload)}"
        sockets.filterValues { it.playerId == player.id && (token == null || it.token == token) }.keys.forEach { it.send(text) }
    }

    /** The session has ended: its sockets get the logout event (unless it signed itself out) and are closed. */
    @Synchronized
    fun endSession(player: Player, token: String, tell: Boolean = true) {
        if (tell) send(player, "logout", emptyMap<String, Any>(), token)
        sockets.filterValues { it.token == token }.keys.forEach { it.close(1000, "logout"); sockets.remove(it) }
    }
}
