/*
 * Handles an info-page action. Action 0 logs the back-button analytics event and posts the view
 * model's result. Any other value, such as 1, launches fetchInfoPages again in viewModelScope.
 */
package app.infopages

import androidx.lifecycle.viewModelScope
import app.common.AnalyticsEvents
import kotlinx.coroutines.launch

class InfoPageClickAction(
    private val viewModel: InfoPagesViewModel,
    private val action: Int,
): () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> onClick()
            else -> viewModel.viewModelScope.launch { viewModel.fetchInfoPages() }
        }
    }

    private fun onClick() {
        AnalyticsEvents.logInfoPage("back_button", null, "main_page")

        viewModel.postResult()
    }
}
