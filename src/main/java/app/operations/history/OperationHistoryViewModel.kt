package app.operations.history

import androidx.compose.runtime.mutableStateOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.bespoke.BaseViewModel
import com.pelrenor.data.network.retrofit.dto.response.Operation
import kotlinx.coroutines.flow.Flow

class OperationHistoryViewModel() : BaseViewModel() {

    val filters = mutableStateOf<List<OperationSession>>(emptyList())

    val dateRange = mutableStateOf<DateRange>(PastMonthRange)

    val sessions = mutableStateOf<EditMode>(EditMode.initial)

    val operationsValue = mutableStateOf<OperationFilterState>(OperationFilterState.initial)

    /**
     * Built once during construction; filter changes reach the list only when this flow is
     * replaced or the paging source is refreshed.
     */
    val pagedOperations = mutableStateOf<Flow<PagingData<Operation>>>(createPager())

    fun createPager(): Flow<PagingData<Operation>> {
        // Page size is 30, and each refresh gets a new paging source that reads the view model's
        // current filter state.
        return Pager(
            PagingConfig(30)
        ) { OperationHistoryPagingSource(FetchOperationHistoryRef(this)) }.flow
    }

}
