package app.operations.history

import app.bespoke.BaseViewModel
import app.support.ActionWrapper

class LoadHistoryLambda(
    val viewModel: OperationHistoryViewModel,
    val index: Int,
) : () -> Any {
    /**
     * Indexes 0 and 1 act and return Unit. Any other index builds a new HistoryPagingSource on
     * every call.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            BaseViewModel.reload(viewModel, null, 7)
            Unit
        }
        1 -> {
            val filters = FiltersData(
                status = viewModel.sessions.value,
                filter = viewModel.filters.value,
                period = viewModel.dateRange.value,
                prevPeriod = viewModel.operations.value
            )
            viewModel.sendAction(NavigationAction(filters, ActionWrapper(viewModel, 3)))
            Unit
        }
        else -> HistoryPagingSource(viewModel::pagingHistory)
    }
}
