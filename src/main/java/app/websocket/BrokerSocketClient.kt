/*
 * Keeps at most one broker WebSocket open and turns its text frames into typed events on
 * eventFlow. connect builds the socket URL from brokerId and token, so both must be set first, and
 * it closes any existing socket before opening a new one. SocketFailureListener passes each frame
 * to handleMessage. On failure, the listener waits a second on scope and then calls connect again.
 */
package app.websocket

import app.logging.LogHolder as LOG
import com.pelrenor.BuildConfig
import com.google.gson.Gson
import com.pelrenor.data.network.websocket.dto.BalanceUpdateEvent
import com.pelrenor.data.network.websocket.dto.BonusAddedEvent
import com.pelrenor.data.network.websocket.dto.BonusPlayed
import com.pelrenor.data.network.websocket.dto.DepositStatusEvent
import com.pelrenor.data.network.websocket.dto.FreebetDepositEvent
import com.pelrenor.data.network.websocket.dto.GiftBoxAddedEvent
import com.pelrenor.data.network.websocket.dto.LogoutEvent
import com.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import com.pelrenor.data.network.websocket.dto.PlayerUpdateEvent
import com.pelrenor.data.network.websocket.dto.QbBonusAddedPopupEvent
import com.pelrenor.data.network.websocket.dto.VerificationInfoEvent
import com.pelrenor.data.network.websocket.dto.WebSocketEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class BrokerSocketClient(private val gson: Gson) {

    /**
     * OkHttp sends a ping every 10 seconds. A missing pong fails the socket, which triggers the
     * listener's delayed reconnect.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .pingInterval(10, TimeUnit.SECONDS)
        .build()

    /**
     * Maps the base URL's scheme, https to wss or otherwise http to ws. The connect path is
     * appended with no separator added.
     */
    private val baseUrl = if (BuildConfig.BASE_URL.startsWith("https"))
        BuildConfig.BASE_URL.replace("https", "wss") else BuildConfig.BASE_URL.replace("http", "ws")

    private var webSocket: WebSocket? = null
    var brokerId: Long? = null
    var token: String? = null

    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * This flow has no replay or buffer, so emit suspends until every current subscriber takes the
     * event, and an event emitted with no subscribers is lost. Meanwhile, the listener's
     * runBlocking holds the socket's reading thread.
     */
    val eventFlow = MutableSharedFlow<WebSocketEvent>()
    private val listener = SocketFailureListener(this)

    // Message format: "<prefix>:<eventType>:<json payload>"
    suspend fun handleMessage(text: String) {
        var eventJsonData = ""
        var eventType = ""
        try {
            // substringAfter and substringBefore return the whole string when no colon is found.
            // So for "a:logout", both the type and the payload come out as logout.
            eventType = text.substringAfter(':').substringBefore(":")
        } catch (e: Exception) {
        }
        try {
            eventJsonData = text.substringAfter(':').substringAfter(':')
        } catch (e: Exception) {
        }
        LOG.info(eventType)

        var msgType = ""
        try {
            // Only the popupQB branch reads msgType. A payload that is not a JSON object, or that
            // lacks the key, leaves msgType empty, so the QB bonus popup class is chosen.
            msgType = JSONObject(eventJsonData).getString("msgType")
        } catch (e: JSONException) {
        }
        try {
            val event = when (eventType) {
                "updateBalance" -> gson.fromJson(eventJsonData, BalanceUpdateEvent::class.java)
                "updatePlayer" -> gson.fromJson(eventJsonData, PlayerUpdateEvent::class.java)
                "logout" -> LogoutEvent()
                "popupQB" -> if (msgType == "popupFreebetDeposit") gson.fromJson(
                    eventJsonData, FreebetDepositEvent::class.java
                ) else gson.fromJson(eventJsonData, QbBonusAddedPopupEvent::class.java)

                "depositStatus" -> gson.fromJson(eventJsonData, DepositStatusEvent::class.java)
                "giftBoxAdded" -> gson.fromJson(eventJsonData, GiftBoxAddedEvent::class.java)
                "pincoinsAdded" -> gson.fromJson(eventJsonData, PinCoinsAddedEvent::class.java)
                "bonusAdded" -> gson.fromJson(eventJsonData, BonusAddedEvent::class.java)
                "playedBonus" -> gson.fromJson(eventJsonData, BonusPlayed::class.java)
                "verificationCallback" -> gson.fromJson(
                    eventJsonData, VerificationInfoEvent::class.java
                )

                else -> null
            }
            // Unknown event types map to null and are dropped. A Gson parse failure is logged and
            // produces no event.
            if (event != null) eventFlow.emit(event)
        } catch (e: Exception) {
            LOG.error(e)
        }
    }

    fun disconnect() {
        try {
            // Code 1000 is the standard WebSocket normal-closure status.
            webSocket?.close(1000, "")
            webSocket = null
        } catch (e: Exception) {
            LOG.warn(e.toString())
        }
    }

    fun connect() {
        // Without both credentials, any open socket is closed and both fields are cleared. Later
        // connect calls, including the listener's retry, then do nothing until the credentials are
        // set again.
        if (brokerId == null || token.isNullOrEmpty()) {
            LOG.info("Broker no brokerId or token, do no initializing the Socket")
            brokerId = null
            token = null
            disconnect()
            return
        }
        try {
            disconnect()

            LOG.info("Socket starting create")
            val socketUrl = "${baseUrl}api/v1/broker/connect/$brokerId/$token"
            LOG.debug("Connecting the socket")

            val request = Request.Builder().url(socketUrl).build()
            webSocket = httpClient.newWebSocket(request, listener)
            LOG.debug("Socket was created")
        } catch (ex: Exception) {
            ex.printStackTrace()
            LOG.info("Exception on creating socket")
            disconnect()
            return
        }
    }
}
