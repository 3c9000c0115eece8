/*
 * Drives the balance screen. Tooltip, profile, exchange parameters, stored variables and the
 * loading flag sit in separate flows that one init coroutine combines into balanceState, so other
 * code updates the screen only by writing those flows. init loads data and reruns refreshBalance
 * through observeAuth. exchangeCoins posts an exchange, signals success on eventFlow and
 * refreshes, while onAction maps screen events to navigation or postResult.
 */
package app.balance2

import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import app.navigation2.CashBoxScreen
import app.navigation2.HistoryOperationScreen
import app.navigation2.PinCoinsScreen
import com.pelrenor.data.network.retrofit.dto.request.PincoinsExchangeRequest
import com.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.TooltipData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import retrofit2.Response

class BalanceViewModel : BaseViewModel() {
    /**
     * Public and mutable, but in the shown code it is written only by the combine collector in
     * init.
     */
    val balanceState = MutableStateFlow(
        BalanceUiState(
            loading = false,
            toolTipData = null,
            pinCoinsParams = null,
            profile = null,
            variables = null
        )
    )
    /**
     * Source flow for combine, where each write yields a new BalanceUiState once all five inputs
     * have emitted.
     */
    private val tooltipState = MutableStateFlow<TooltipData?>(null)

    private val profileState = MutableStateFlow<Profile?>(null)

    private val exchangeParamsState = MutableStateFlow<PinCoinsExchangeParams?>(null)

    @get:JvmName("sessionService")
    private val service get() = getService()

    private fun handleError(response: Response<*>?) = handleResponse(response)

    // Emits true after a successful pin coins exchange
    val eventFlow = MutableSharedFlow<Boolean>()

    init {
        viewModelScope.launch {
            // combine emits nothing until all five flows have emitted once, so balanceState keeps
            // its initial value until then. pinCoinsParams stays null until the exchange parameters
            // are loaded.
            combine(tooltipState, profileState, exchangeParamsState, service.dataStoreHelper.variablesFlow, loadingState) { tooltip, profile, pinCoins, variables, loading ->
                BalanceUiState(
                    loading = loading,
                    toolTipData = tooltip,
                    pinCoinsParams = pinCoins,
                    profile = profile,
                    variables = variables
                )
            }.collect {
                balanceState.value = it
            }
        }
        // This fetch saves the profile through service.saveProfile and never writes profileState,
        // and a failed or null response goes to handleError.
        viewModelScope.launch {
            loadingState.value = true
            val response = service.pelreNorAuthApi.getProfile()
            if (response != null && response.isSuccessful) {
                val profile = response.body()
                if (profile != null) {
                    service.saveProfile(profile)
                }
            } else {
                handleError(response)
            }
            loadingState.value = false
        }

        refreshBalance()

        // This second profile fetch runs on the IO dispatcher and is the one that fills
        // profileState, and so the profile field of balanceState.
        viewModelScope.launch(Dispatchers.IO) {
            val profileResponse = service.pelreNorAuthApi.getProfile()
            if (profileResponse.isSuccessful) {
                profileState.value = profileResponse.body()
            } else {
                profileResponse.message()
                handleError(profileResponse)
            }
        }

        // observeAuth comes from the base class, and each time it invokes the callback the tooltip
        // and exchange parameters are reloaded.
        observeAuth { refreshBalance() }
    }

    fun refreshBalance() {
        // A failed tooltip call keeps the previous tooltip and reports the error, while a failed
        // exchange-parameters call is skipped without reporting and the last parameters stay in
        // place.
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.value = true
            val tooltip = service.pelreNorAuthApi.getTooltipData()
            if (tooltip != null && tooltip.isSuccessful) {
                tooltipState.value = tooltip.body()
            } else {
                tooltip?.message()
                handleError(tooltip)
            }
            // The pin-coin exchange parameters are read with the balances.
            service.pelreNorAuthApi.getPinCoinsExchangeParams().takeIf { it.isSuccessful }?.body()?.let { exchangeParamsState.value = it }
            loadingState.value = false
        }
    }

    fun exchangeCoins(amount: Int) {
        viewModelScope.launch {
            loadingState.value = true
            val result = service.pelreNorAuthApi.exchangePinCoins(PincoinsExchangeRequest(amount))
            if (!result.isSuccessful) {
                result.message()
                handleError(result)
            } else {
                // emit suspends until current subscribers take the value, and with no subscriber
                // the event is lost because the flow has no replay.
                eventFlow.emit(true)
                // The exchange response body gives the new exchange parameters and pin-coins.
                exchangeParamsState.value = result.body()
                refreshBalance()
            }
            loadingState.value = false
        }
    }

    fun onAction(action: BalanceEvent) {
        // CLOSE hands control back through postResult, NONE does nothing, and a BalanceOperation
        // opens the cash box route built from its amount and tab.
        when (action) {
            BalanceEvent.CLOSE ->
                postResult()

            BalanceEvent.HISTORY ->
                navigate(HistoryOperationScreen.INSTANCE.basePath)

            BalanceEvent.NONE -> {}

            BalanceEvent.PIN_COINS ->
                navigate(PinCoinsScreen.INSTANCE.basePath)

            is BalanceOperation -> {
                navigate(CashBoxScreen.INSTANCE.withAmountAndTab(action.amount, action.tab))
            }
        }

    }
}
