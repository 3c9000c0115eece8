package cashbox

import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import com.pelrenor.data.network.retrofit.dto.response.CashBoxLinkResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The cash box's view model (Koin definition 16): asks for the cash box link of the route's amount
 * ([accountId]) and tab ([methodId]) and holds what the screen shows.
 */
class HistoryNavigator(val accountId: Int, val methodId: Int) : BaseViewModel() {

    /** The link the backend gave; null until it comes. */
    val mutableUiState = MutableStateFlow<CashBoxLinkResponse?>(null)

    val uiState: StateFlow<CashBoxUiState> = combine(loadingState, mutableUiState) { loading, link ->
        CashBoxUiState(loading, link?.url)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, CashBoxUiState(true, null))

    init {
        loadingState.value = true
        viewModelScope.launch { RequestCashBoxLinkSuspend(accountId, methodId) }
    }
}
