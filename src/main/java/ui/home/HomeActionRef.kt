/*
 * Wraps one view-model action as a callback that takes Any, so the same class serves as both the
 * navigate handler and the markGameFavorite handler.
 */
package ui.home

import com.pelrenor.data.network.retrofit.dto.response.Game

class HomeActionRef(
    private val viewModel: LoginViewModel,
    // 0 — navigate, иначе — markFavorite
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(argument: Any) {
        when (kind) {
            0 -> viewModel.navigate(argument as HomeNavAction)
            else -> viewModel.markFavorite(argument as Game)
        }
    }
}
