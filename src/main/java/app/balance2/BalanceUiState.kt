/*
 * Immutable snapshot of the balance screen: the loading flag plus tooltip, pin-coin exchange
 * parameters, profile and variables, each nullable, with null meaning not loaded yet.
 */
package app.balance2

import com.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.TooltipData
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse

data class BalanceUiState(
    val loading: Boolean,
    val toolTipData: TooltipData?,
    val pinCoinsParams: PinCoinsExchangeParams?,
    val profile: Profile?,
    val variables: VariablesResponse?
)
