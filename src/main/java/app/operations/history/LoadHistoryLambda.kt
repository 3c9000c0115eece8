package app.operations.history

class LoadHistoryLambda(
    val viewModel: OperationHistoryViewModel,
    val index: Int,
) : () -> Any {
    /**
     * Indexes 0 and 1 act and return Unit. Any other index builds a new OperationHistoryPagingSource
     * on every call.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            viewModel.postResult()
            Unit
        }
        1 -> {
            val filters = FiltersData(
                status = viewModel.sessions.value,
                filter = viewModel.filters.value,
                period = viewModel.dateRange.value,
                prevPeriod = viewModel.operations.value
            )
            viewModel.showModal(OperationFiltersModal(filters, viewModel::updateFilters))
            Unit
        }
        else -> OperationHistoryPagingSource(FetchOperationHistoryRef(viewModel))
    }
}
