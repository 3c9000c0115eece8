package app.operations.history

import com.pelrenor.data.network.retrofit.dto.request.OperationHistoryRequest
import com.pelrenor.data.network.retrofit.dto.response.OperationHistoryResponse

/**
 * Bridges the paging source to the view model; the Int is the page number to fetch.
 */
class FetchOperationHistoryRef(
    private val receiver: OperationHistoryViewModel
) : suspend (Int) -> OperationHistoryResponse {

    override suspend fun invoke(
        int: Int
    ): OperationHistoryResponse {
        // Status, date range and type are read when each page loads, not when the pager is
        // built.
        return receiver.getService()
            .pelreNorAuthApi
            .getOperationHistory(
            OperationHistoryRequest(
                int,
                receiver.sessions.value.status,
                receiver.dateRange.value.startDate(),
                receiver.dateRange.value.endDate(),
                receiver.filters.value.type
            )
        )
    }

}
