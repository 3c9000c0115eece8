/*
 * Each call launches OpenGameCoroutine in the view model's scope, reordering the arguments so the
 * game id comes first.
 */
package app.navigation

import kotlinx.coroutines.launch

internal class OpenGameAdapter(private val viewModel: AppViewModel) : (Long?, String, String?) -> Unit {

    override fun invoke(sectionId: Long?, gameId: String, demo: String?) {
        with(viewModel) {
            scope.launch(block = OpenGameCoroutine(gameId, sectionId, demo, this))
        }
    }
}
