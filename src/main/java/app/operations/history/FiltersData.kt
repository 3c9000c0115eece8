/*
 * Snapshot of the history filter selections handed to the filters modal.
 */
package app.operations.history

data class FiltersData(
    val status: HistoryStatus,
    val filter: OperationFilter,
    val period: FontLoadingState,
    val prevPeriod: List<FontLoadingState>,
)
