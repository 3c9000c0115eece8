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
        // Filter, date range and session ids are read when each page loads, not when the pager is
        // built.
        return receiver.service
            .pelreNorAuthApi
            .getOperationHistory(
            OperationHistoryRequest(
                int,
                receiver.operationsValue.value.operationType,
                receiver.dateRange.value.startDate(),
                receiver.dateRange.value.endDate(),
                receiver.sessions.value.sessionIds
            )
        )
    }

}
