/*
 * Pairs a read-only modal visibility flow with a show-modal callback.
 */
package app.game.launch

import kotlinx.coroutines.flow.StateFlow

data class ModalParams(
    val modalVisible: StateFlow<Boolean>,
    val showModal: (Any?) -> Unit
)
