package app.game.launch

import app.navigation.ModalCallbackAdapter
import kotlinx.coroutines.flow.StateFlow

/**
 * Groups the visibility flow with the callback that shows the modal.
 */
data class ModalParams(
    val modalVisible: StateFlow<Boolean>,
    val showModal: ModalCallbackAdapter
)
