package appstate

import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import app.navigation2.CasinoRoute
import app.navigation2.ChargesListScreen
import com.pelrenor.data.network.retrofit.dto.response.GiftBox
import com.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse
import com.pelrenor.data.network.retrofit.dto.response.Ticket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The gift boxes route's view model: the player's gift box, loaded by LoadGiftBoxCoroutine and
 * again on each giftBoxAdded event (GiftBoxEventCollector), and the tickets opened on the screen.
 */
class HelpViewModel : BaseViewModel() {

    val giftBox = MutableStateFlow<GiftBox?>(null)

    /** The tickets opened here, in order; GiftBoxViewModelAction removes one when it is closed. */
    val tickets = MutableStateFlow<MutableList<Ticket>>(ArrayList())

    /** What each opened ticket gave, by ticket number. */
    val prizes = MutableStateFlow<Map<Long, OpenTicketResponse>>(emptyMap())

    val giftBoxState = MutableStateFlow<GiftBoxState?>(null)

    init {
        viewModelScope.launch {
            combine(tickets, giftBox, getService().dataStoreHelper.variablesFlow, ::GiftBoxState)
                .collect(GiftBoxEventCollector(this@HelpViewModel, 0))
        }
        viewModelScope.launch { getService().webSocketClient.eventFlow.collect(GiftBoxEventCollector(this@HelpViewModel, 1)) }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = LoadGiftBoxCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun loadGiftBox() {
        val response = getService().pelreNorAuthApi.getGiftBox()
        if (response.isSuccessful) {
            response.body()?.let { giftBox.value = it }
        } else {
            handleResponse(response)
        }
    }

    fun navigate(navigationDestination: GiftBoxItem) {
        when (navigationDestination) {
            GiftBoxItem.Games -> navigate(CasinoRoute.buildRoute("NAVIGATION_WITHOUT_PARAMETERS"))
            GiftBoxItem.ChargesList -> navigate(ChargesListScreen.INSTANCE.basePath)
        }
    }
}
