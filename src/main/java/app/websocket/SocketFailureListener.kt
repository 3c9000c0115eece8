package app.websocket

import app.logging.LogHolder as LOG
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class SocketFailureListener(private val client: BrokerSocketClient) : WebSocketListener() {
    // Each frame from the broker is parsed and emitted in the order it came
    override fun onMessage(webSocket: WebSocket, text: String) {
        runBlocking { client.handleMessage(text) }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        LOG.info(t.toString())
        LOG.warn("Reconnecting the socket")
        // Retry the connection after a short pause
        client.scope.launch {
            // Retries one second after every failure. The loop stops once connect() finds no
            // brokerId or token.
            delay(1000)
            client.connect()
        }
    }
}
