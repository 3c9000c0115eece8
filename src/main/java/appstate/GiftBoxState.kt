package appstate

import com.pelrenor.data.network.retrofit.dto.response.GiftBox
import com.pelrenor.data.network.retrofit.dto.response.Ticket
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse

/**
 * The gift boxes screen: the tickets opened here (each shows its prize until closed), the player's
 * gift box with its unopened tickets, and the CMS variables.
 */
data class GiftBoxState(
    val list: List<Ticket>,
    val giftBox: GiftBox?,
    val variables: VariablesResponse?,
)
