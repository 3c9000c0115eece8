/*
 * Delivers pushes to an FcmService built by Robolectric, then reads what the NotificationManager
 * holds. push fills a bundle in notification-message form, and deliver adds the data keys, calls
 * onMessageReceived and polls for up to five seconds. chatPush gets a real payload from the chat
 * server by sending a message as a visitor who then disconnects, so the tests see how the service
 * turns a chat push into a notification with a deep link. Other tests cover the token handoff to
 * ProfileSyncManager, the empty-body case and the open-chat case.
 */
package com.pelrenor.service

import app.home.StartedApp
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import app.balance.ProfileSyncManager
import app.chat.isChatOpen
import chat.rox.android.sdk.Message
import chat.rox.android.sdk.MessageStream
import chat.rox.server.RoxChatServer
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper

/** Pushes as FcmService gets them, in the app as it starts (AppPelreNor). */
@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun stopApp() {
        StartedApp.close()
    }

    /**
     * gcm.n.e set to "1" marks the bundle as a notification message for RemoteMessage. The other
     * keys give the title, the body and the optional image.
     */
    private fun push(title: String, body: String, image: String? = null, data: Map<String, String> = emptyMap()): List<Notification> {
        val bundle = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", title)
            putString("gcm.notification.body", body)
            image?.let { putString("gcm.notification.image", it) }
        }
        return deliver(bundle, data)
    }

    private fun deliver(bundle: Bundle, data: Map<String, String>): List<Notification> {
        data.forEach { (k, v) -> bundle.putString(k, v) }
        // A fresh service for each delivery, with create called so its onCreate runs first.
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundle))
        val deadline = System.currentTimeMillis() + 5000
        // Stops as soon as any notification appears. On timeout an empty list is returned, which
        // the empty-body and open-chat tests rely on, so those tests wait the full five seconds.
        while (System.currentTimeMillis() < deadline && shadowOf(manager).allNotifications.isEmpty()) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return shadowOf(manager).allNotifications
    }

    @Test
    fun pushWithTitleBodyAndImageShowsOnGenChannelAndOpensMainActivityWithItsAction() {
        val image = StandInBackend.start() + "img/push.png"
        val shown = push("Spring Spins", "The tournament has started", image, mapOf("action" to "openTournament")).single()
        assertEquals("GenChannel1", shown.channelId)
        assertEquals("Spring Spins", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("The tournament has started", shown.extras.getString(Notification.EXTRA_TEXT))
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals("com.pelrenor.main.MainActivity", tap.component!!.className)
        assertEquals("openTournament", tap.getStringExtra("action"))
        assertNotNull(manager.getNotificationChannel("GenChannel1"))
    }

    /** The chat service's push for a visitor who is away: an operator answered after the visitor left. */
    private fun chatPush(): Map<String, String> {
        // This client ignores every callback; only the push the server records once the visitor
        // has left matters.
        val client = object : RoxChatServer.Client {
            override fun onMessage(message: Message) = Unit
            override fun onOperatorTyping(isTyping: Boolean) = Unit
            override fun onChatState(state: MessageStream.ChatState) = Unit
        }
        val visit = RoxChatServer.connect("pelrenor", null, null, "fcm-token", client)
        // Sent while the visitor is connected. Disconnecting right after leaves the operator's
        // answer for a visitor who is away, which the server records as a push.
        RoxChatServer.sendMessage(visit.visitorId, Message.Id("1"), "Hello")
        RoxChatServer.disconnect(visit.visitorId, client)
        // Gives the server time, on the looper's clock, to answer and record its push.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Takes the last push for this token, in case earlier ones for the same token exist.
        return RoxChatServer.pushes.last { it.token == "fcm-token" }.data
    }

    @Test
    fun chatPushShowsTheOperatorsAnswerWithTheChatDeepLink() {
        val shown = deliver(Bundle(), chatPush())
        // Other notifications without a title may be posted too; the answer is the one that has a
        // title.
        val answer = shown.single { it.extras.getString(Notification.EXTRA_TITLE) != null }
        assertEquals("Support", answer.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Thank you. I have your message: “Hello”.", answer.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(answer.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, tap.action)
        assertEquals(Uri.parse("local-pelrenor-app://chat"), tap.data)
        assertEquals("com.pelrenor.main.MainActivity", tap.component!!.className)
    }

    @Test
    fun noChatPushWhileTheChatIsOpen() {
        // isChatOpen is global state, so it is reset in finally for the tests that follow.
        isChatOpen = true
        try {
            assertTrue(deliver(Bundle(), chatPush()).isEmpty())
        } finally {
            isChatOpen = false
        }
    }

    @Test
    fun newTokenIsKeptForLogin() {
        // onNewToken stores the token asynchronously, so the loop polls the stored flow about
        // every 20 ms, up to 100 times.
        Robolectric.buildService(FcmService::class.java).create().get().onNewToken("fcm-token-2")
        val stored = GlobalContext.get().get<ProfileSyncManager>().fcmToken
        repeat(100) {
            ShadowLooper.idleMainLooper()
            // Returns from the test as soon as the stored value matches; otherwise the final
            // assertion reports the last value read.
            if (runBlocking { stored.first() } == "fcm-token-2") return
            Thread.sleep(20)
        }
        assertEquals("fcm-token-2", runBlocking { stored.first() })
    }

    @Test
    fun pushWithEmptyBodyShowsNothing() {
        assertTrue(push("Spring Spins", "").isEmpty())
    }
}
