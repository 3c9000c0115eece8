package app.chat

/** Whether the chat screen is open: FcmService shows no chat push then. ChatViewModel sets it while it lives. */
@Volatile
var isChatOpen = false
