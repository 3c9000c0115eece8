/*
 * Chat screen state: message list, error text, operator-typing flag.
 */
package app.chat.ui

import app.chat.ChatMessageItem

data class ChatViewState(
    val messages: MutableList<ChatMessageItem>,
    val errorMessage: String,
    val isOperatorTyping: Boolean,
)
