package app.chat.ui

import app.flow.ChatUiStateCollector
import kotlinx.coroutines.CoroutineScope

// Combines the view model's three flows and collects the result back into it.
class SessionCollector(
    private val viewModel: ChatViewModel
) {
    suspend fun collectSession(scope: CoroutineScope) {
        val combined = a7.j_2.L2(
            viewModel.messages,
            viewModel.chatState,
            viewModel.typingState,
            ChatStateCombiner(0, null)
        )
        // Results are collected back into the same view model that supplies the three source
        // flows.
        combined.collect(ChatUiStateCollector(viewModel, 5))
    }
}
