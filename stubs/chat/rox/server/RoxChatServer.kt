package chat.rox.server

import android.os.Handler
import android.os.Looper
import chat.rox.android.sdk.Message
import chat.rox.android.sdk.MessageStream.ChatState
import chat.rox.android.sdk.MessageStream.SendFileCallback.SendFileError
import chat.rox.android.sdk.RoxPushNotification
import chat.rox.android.sdk.RoxPushNotification.NotificationType
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread

/**
 * Stand-in for the chat service behind the chat SDK (a server this project cannot have): an
 * in-process service object that the SDK stand-in (chat.rox.android.sdk.impl) calls directly.
 * It keeps each visitor's history in memory; a guest is anonymous, a player is known by the
 * signed visitor data the app provides, checked with visitorSecret. An operator answers: when a
 * chat starts it joins and offers a bot keyboard of topics, greeting the visitor by name; each
 * message, file or keyboard answer of the visitor is acknowledged with what it held, typing
 * first. Sent files are stored and served over HTTP on this machine's loopback address.
 * Operator messages to a visitor with no session connected become pushes (kept in pushes, FCM
 * not being here). Its timers run on the main looper.
 */
object RoxChatServer {
    /** The secret of signed visitor data: the key the app signs with (loader.ComposableUtils.hmacKey). */
    var visitorSecret = "pelrenor-chat-visitor"
    var maxFileSize = 10L * 1024 * 1024
    var operatorName = "Support"
    var topics = listOf("Deposit", "Withdrawal", "Account", "Other")
    private val shownImageTypes = setOf("image/jpeg", "image/png", "image/gif", "image/webp")
    private const val TYPING_DELAY = 500L
    private const val ANSWER_DELAY = 1500L

    /** A connected session. */
    interface Client {
        fun onMessage(message: Message)
        fun onOperatorTyping(isTyping: Boolean)
        fun onChatState(state: ChatState)
    }

    class Visit(val visitorId: String, val history: List<Message>, val chatState: ChatState)

    class Push(val token: String, val data: Map<String, String>)

    private class Visitor {
        var name = ""
        var pushToken: String? = null
        var chatState = ChatState.NONE
        /** What the visitor is typing and how much of the chat they have read, as an operator sees it. */
        var draft: String? = null
        var readByVisitor = 0
        val messages = mutableListOf<Message>()
        val clients = mutableListOf<Client>()
    }

    private class StoredFile(val mimeType: String, val bytes: ByteArray)

    private val visitors = HashMap<String, Visitor>()
    private val files = ConcurrentHashMap<String, StoredFile>()
    private var lastChatId = 0
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    val pushes = mutableListOf<Push>()

    /**
     * Takes a session of the player in providedVisitor (throws SecurityException when its
     * signature is wrong), else of the guest visitorId, else of a new guest.
     */
    @Synchronized
    fun connect(appKey: String?, providedVisitor: String?, visitorId: String?, pushToken: String?, client: Client): Visit {
        var name: String? = null
        val id = if (providedVisitor != null) {
            val visitor = JsonParser.parseString(providedVisitor).asJsonObject
            val fields = visitor.getAsJsonObject("fields")
            name = fields.get("display_name").asString
            val playerId = fields.get("id").asString
            val hash = visitor.get("hash").asString
            if (!MessageDigest.isEqual(sign(name + playerId).toByteArray(), hash.toByteArray())) {
                throw SecurityException("wrong-provided-visitor-hash-value")
            }
            "$appKey/player-$playerId"
        } else {
            visitorId ?: "$appKey/guest-${UUID.randomUUID()}"
        }
        val visitor = visitors.getOrPut(id) { Visitor() }
        name?.let { visitor.name = it }
        pushToken?.let { visitor.pushToken = it }
        visitor.clients += client
        return Visit(id, visitor.messages.toList(), visitor.chatState)
    }

    @Synchronized
    fun disconnect(visitorId: String, client: Client) {
        visitors[visitorId]?.clients?.remove(client)
    }

    @Synchronized
    fun startChat(visitorId: String) = startChat(visitors.getValue(visitorId))

    @Synchronized
    fun sendMessage(visitorId: String, id: Message.Id, text: String) {
        val visitor = visitors.getValue(visitorId)
        add(visitor, visitorMessage(visitor, id, Message.Type.VISITOR, text, null))
        answer(visitor, "your message: “$text”")
    }

    /** Stores the file and serves it; null when it was taken. */
    @Synchronized
    fun sendFile(visitorId: String, id: Message.Id, fileName: String, mimeType: String, bytes: ByteArray): SendFileError? {
        if (bytes.size > maxFileSize) return SendFileError.FILE_SIZE_EXCEEDED
        val image = mimeType.startsWith("image/")
        if (image && mimeType !in shownImageTypes) return SendFileError.FILE_TYPE_NOT_ALLOWED
        val visitor = visitors.getValue(visitorId)
        val fileId = UUID.randomUUID().toString()
        files[fileId] = StoredFile(mimeType, bytes)
        val address = fileServer.address
        val host = address.address.hostAddress.let { if (':' in it) "[$it]" else it }
        val url = "http://$host:${address.port}/files/$fileId/${URLEncoder.encode(fileName, "UTF-8")}"
        val info = Message.FileInfo(fileName, bytes.size.toLong(), url, mimeType, if (image) Message.ImageInfo(url) else null)
        add(visitor, visitorMessage(visitor, id, Message.Type.FILE_FROM_VISITOR, fileName, Message.Attachment(info)))
        answer(visitor, "your file “$fileName” (${bytes.size} bytes)")
        return null
    }

    @Synchronized
    fun sendKeyboardResponse(visitorId: String, currentChatId: String, buttonId: String) {
        val visitor = visitors.getValue(visitorId)
        val index = visitor.messages.indexOfFirst {
            it.currentChatId == currentChatId && it.keyboard?.getState() == Message.Keyboard.State.PENDING
        }
        val message = visitor.messages.getOrNull(index) ?: return
        val keyboard = message.keyboard!!
        val button = keyboard.buttons.flatten().firstOrNull { it.getId() == buttonId } ?: return
        val answered = Message.Keyboard(keyboard.buttons, Message.Keyboard.State.COMPLETED, Message.KeyboardResponse(buttonId))
        update(visitor, index, message.copy(keyboard = answered))
        answer(visitor, "your choice: “${button.text}”")
    }

    @Synchronized
    fun setVisitorTyping(visitorId: String, draft: String?) {
        visitors.getValue(visitorId).draft = draft
    }

    @Synchronized
    fun setChatRead(visitorId: String) {
        visitors.getValue(visitorId).let { it.readByVisitor = it.messages.size }
    }

    private fun startChat(visitor: Visitor) {
        if (visitor.chatState != ChatState.NONE) return
        setChatState(visitor, ChatState.QUEUE)
        later(TYPING_DELAY) {
            setChatState(visitor, ChatState.CHATTING)
            post(visitor, Message.Type.INFO, "$operatorName joined the chat", NotificationType.OPERATOR_ACCEPTED)
            val buttons = topics.mapIndexed { i, topic -> Message.KeyboardButton("${i + 1}", topic) }.chunked(2)
            val hello = if (visitor.name.isEmpty()) "Hello!" else "Hello, ${visitor.name}!"
            post(visitor, Message.Type.KEYBOARD, "$hello What is your question about?", null,
                Message.Keyboard(buttons, Message.Keyboard.State.PENDING, null))
        }
    }

    /** The operator types, reads what the visitor sent and acknowledges it. */
    private fun answer(visitor: Visitor, what: String) {
        startChat(visitor)
        later(TYPING_DELAY) { visitor.clients.forEach { it.onOperatorTyping(true) } }
        later(ANSWER_DELAY) {
            visitor.clients.forEach { it.onOperatorTyping(false) }
            visitor.messages.forEachIndexed { i, message ->
                if (!message.isReadByOperator) update(visitor, i, message.copy(isReadByOperator = true))
            }
            val thanks = if (visitor.name.isEmpty()) "Thank you" else "Thank you, ${visitor.name}"
            post(visitor, Message.Type.OPERATOR, "$thanks. I have $what.", NotificationType.OPERATOR_MESSAGE)
        }
    }

    private fun visitorMessage(visitor: Visitor, id: Message.Id, type: Message.Type, text: String, attachment: Message.Attachment?) =
        Message(id, "${++lastChatId}", type, text, visitor.name, null, System.currentTimeMillis(), Message.SendStatus.SENT,
            false, attachment)

    private fun post(visitor: Visitor, type: Message.Type, text: String, push: NotificationType?, keyboard: Message.Keyboard? = null) {
        add(visitor, Message(Message.Id(UUID.randomUUID().toString()), "${++lastChatId}", type, text, operatorName, null,
            System.currentTimeMillis(), Message.SendStatus.SENT, true, null, keyboard))
        val token = visitor.pushToken
        if (visitor.clients.isEmpty() && token != null && push != null) {
            val json = Gson().toJson(RoxPushNotification(push, "add", listOf(operatorName, text)))
            pushes += Push(token, mapOf(RoxPushNotification.DATA_KEY to json))
        }
    }

    private fun add(visitor: Visitor, message: Message) {
        visitor.messages += message
        visitor.clients.forEach { it.onMessage(message) }
    }

    private fun update(visitor: Visitor, index: Int, message: Message) {
        visitor.messages[index] = message
        visitor.clients.forEach { it.onMessage(message) }
    }

    private fun setChatState(visitor: Visitor, state: ChatState) {
        visitor.chatState = state
        visitor.clients.forEach { it.onChatState(state) }
    }

    private fun later(delay: Long, action: () -> Unit) {
        handler.postDelayed({ synchronized(this) { action() } }, delay)
    }

    /** HMAC-SHA256 of data with visitorSecret, as lowercase hex. */
    private fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(visitorSecret.toByteArray(), "HmacSHA256"))
        return mac.doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private val fileServer: HttpServer by lazy {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/files/") { exchange ->
                val file = files[exchange.requestURI.path.split('/').getOrNull(2)]
                if (file == null) {
                    exchange.sendResponseHeaders(404, -1)
                } else {
                    exchange.responseHeaders.add("Content-Type", file.mimeType)
                    exchange.sendResponseHeaders(200, if (file.bytes.isEmpty()) -1 else file.bytes.size.toLong())
                    exchange.responseBody.write(file.bytes)
                }
                exchange.close()
            }
            // Started from a daemon thread, whose daemon mark the server's own thread takes.
            thread(isDaemon = true) { start() }.join()
        }
    }
}
