package loader

import android.app.Application
import app.chat.ChatData

object ComposableUtils {
    // App start and chat session (AppPelreNor, RoxSessionFactory)
    var application: Application? = null

    /** The signed-in player's chat data; null for a guest. */
    var chatData: ChatData? = null

    /** The app's account key at the chat service. */
    const val appId = "pelrenor"

    /** The key the visitor's data is signed with; the chat service checks it with the same key. */
    const val hmacKey = "pelrenor-chat-visitor"

    /** What the chat service puts before an operator's avatar address that is already whole. */
    const val textPattern = "https://chat.pelrenor.local/"
}
