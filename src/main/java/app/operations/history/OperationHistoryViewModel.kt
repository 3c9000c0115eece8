/*
 * Holds the history screen's filter state and a flow of paged operations. Each page load reads
 * status, period and type from these states, and changing filters swaps in a new pager so the list
 * reloads from page 1.
 */
package app.operations.history

import androidx.compose.runtime.mutableStateOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.bespoke.BaseViewModel
import com.pelrenor.data.network.retrofit.dto.response.Operation
import kotlinx.coroutines.flow.Flow

class OperationHistoryViewModel() : BaseViewModel() {

    val filters = mutableStateOf<OperationFilter>(MenuItem.ALL)

    val dateRange = mutableStateOf<FontLoadingState>(PastMonthRange)

    val sessions = mutableStateOf(HistoryStatus.ALL)

    val operations = mutableStateOf<List<FontLoadingState>>(listOf(PastWeekRange, PastMonthRange))

    val pagedOperations = mutableStateOf<Flow<PagingData<Operation>>>(createPager())

    fun createPager(): Flow<PagingData<Operation>> {
        // Each pager builds a fresh paging source, with a page size of 30.
        return Pager(
            PagingConfig(30)
        ) { OperationHistoryPagingSource(FetchOperationHistoryRef(this)) }.flow
    }

    /** Takes the filters the modal hands back (applied or reset) and replaces the pager, so the list loads anew. */
    fun updateFilters(data: FiltersData) {
        sessions.value = data.status
        filters.value = data.filter
        dateRange.value = data.period
        // Replaced after the three states are set, so the new pager's first load already sees the
        // updated filters.
        pagedOperations.value = createPager()
    }

}
