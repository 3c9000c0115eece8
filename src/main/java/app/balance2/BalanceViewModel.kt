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

class BalanceViewModel : BaseViewModel() {
    val balanceState = MutableStateFlow(
        BalanceUiState(
            loading = false,
            toolTipData = null,
            pinCoinsParams = null,
            profile = null,
            variables = null
        )
    )
    private val tooltipState = MutableStateFlow<TooltipData?>(null)

    private val profileState = MutableStateFlow<Profile?>(null)

    // Emits true after a successful pin coins exchange
    val eventFlow = MutableSharedFlow<Boolean>()

    init {
        viewModelScope.launch {
            // combine emits nothing until all five flows have emitted once, so balanceState keeps
            // its initial value until then. pinCoinsParams stays null while the switch is off, and
            // missing variables fall back to config.
            combine(tooltipState, profileState, service.dataStoreHelper.pinCoinsSwitch, service.dataStoreHelper.asyncCheck(), loadingState) { tooltip, profile, pinCoins, variables, loading ->
                BalanceUiState(
                    loading = loading,
                    toolTipData = tooltip,
                    pinCoinsParams = if (pinCoins) PinCoinsExchangeParams(variables?.pinCoinExchangeDivisor?:config.pinCoinExchangeDivisor, variables?.pinCoinExchangeRate?:config.pinCoinExchangeRate) else null,
                    profile = profile,
                    variables = variables
                )
            }.collect {
                balanceState.value = it
            }
        }
        viewModelScope.launch {
            // loadingState is shared with refreshBalance and exchangeCoins; each call clears it
            // when it ends, whatever the outcome.
            loadingState.value = true
            // This profile is only saved through service; profileState is filled from
            // fetchProfileData below.
            val response = service.pelreNorAuthApi.fetchProfile()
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

        viewModelScope.launch(Dispatchers.IO) {
            val profileResponse = service.pelreNorAuthApi.fetchProfileData()
            if (profileResponse.isSuccessful) {
                profileState.value = profileResponse.body()
            } else {
                profileResponse.message()
                handleError(profileResponse)
            }
        }

        // The tooltip is fetched again whenever observeAuth invokes its callback.
        observeAuth { refreshBalance() }
    }

    fun refreshBalance() {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.value = true
            val tooltip = service.pelreNorAuthApi.fetchTooltip()
            if (tooltip != null && tooltip.isSuccessful) {
                tooltipState.value = tooltip.body()
            } else {
                tooltip?.message()
                handleError(tooltip)
            }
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
                // With no subscriber collecting, this emission is dropped; with subscribers it
                // suspends until they receive it.
                eventFlow.emit(true)
                // The exchange response body replaces the profile shown on screen.
                profileState.value = result.body()
                refreshBalance()
            }
            loadingState.value = false
        }
    }

    fun onAction(action: CommonMarketingEntity) {
        when (action) {
            MarketingActionType.CLOSE ->
                postResult()

            MarketingActionType.HISTORY ->
                navigate(HistoryOperationScreen.route)

            MarketingActionType.NONE -> {}

            MarketingActionType.PIN_COINS ->
                navigate(PinCoinsScreen.route)

            is EntityMarketingEntity -> {
                // Only this branch carries data: the cash box route gets the amount and tab.
                navigate(CashBoxScreen.createRoute(action.amount, action.tab))
            }
        }

    }
}
