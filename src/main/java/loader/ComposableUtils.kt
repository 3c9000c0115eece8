package loader

import android.app.Application
import androidx.compose.runtime.Composable
import appstate.GiftBoxesScreen
import profile.koinScreenViewModel
import app.chat.ChatData
import app.notification.NotificationHelper

object ComposableUtils {
    // App start and chat session (AppPelreNor, RoxSessionFactory)
    var application: Application? = null

    var notificationHelper: NotificationHelper? = null

    /** The signed-in player's chat data; null for a guest. */
    var chatData: ChatData? = null

    /** The app's account key at the chat service. */
    const val appId = "pelrenor"

    /** The key the visitor's data is signed with; the chat service checks it with the same key. */
    const val hmacKey = "pelrenor-chat-visitor"

    // Routes (app/navigation2)
    /** A route to navigate to: the base path, then each argument's value in the route's order. */
    @JvmStatic
    fun buildRoute(basePath: String, vararg args: Pair<String, Any?>): String =
        (listOf(basePath) + args.map { it.second.toString() }).joinToString("/")

    // Screens of later issues (RouteScreenBuilder): each shows nothing until its issue brings it.
    @Composable fun Route4Screen() {}
    @Composable fun Route7Screen() {}
    @Composable fun Route13Screen() {}
    @Composable fun Route21Screen() {}
    @Composable fun Route22Screen() = GiftBoxesScreen(koinScreenViewModel())
    @Composable fun SectionSheet(sectionName: String) {}
}
