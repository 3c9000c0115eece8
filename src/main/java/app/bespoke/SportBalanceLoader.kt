/*
 * Coroutine block that saves the sport balance as the selected toolbar balance type through the
 * widget model's service.
 */
package app.bespoke

import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance
import kotlinx.coroutines.CoroutineScope

class SportBalanceLoader(private val viewModel: WidgetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getService().saveBalanceType(ToolbarTypeOfBalance.SPORT)
    }
}
