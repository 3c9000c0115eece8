/*
 * Holds the bonuses screen state: flows for the casino, sport and freespin lists, a combined view
 * state, a loading flag shared with promo code activation, and shared flows for snack bar messages
 * and bonus events. On creation it starts ObserveStatesAction, and once runAfterFirstValue fires
 * it loads all three lists. Each load, click and promo code runs as its own action object launched
 * in viewModelScope.
 */
package app.bonus

import androidx.lifecycle.viewModelScope
import app.auth.UserSessionManager
import app.bespoke.GameLauncher
import app.navigation2.NavigateBack
import app.navigation2.PromoScreen
import loader.ComposableUtils.buildRoute
import com.pelrenor.data.network.retrofit.dto.response.Bonus
import com.pelrenor.data.network.retrofit.dto.response.Freespin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BonusesViewModel : GameLauncher() {
    @get:JvmName("sessionService")
    val service: UserSessionManager get() = getService()
    /** The promo code's progress is the screen's loading flag. */
    val progress get() = loadingState

    val viewState = MutableStateFlow(
        BonusesViewState(
            casino = null,
            sport = null,
            freespins = null,
            loading = false,
        )
    )

    val casinoBonuses = MutableStateFlow<List<Bonus>?>(null)
    val sportBonuses = MutableStateFlow<List<Bonus>?>(null)
    val freespinBonuses = MutableStateFlow<List<Freespin>?>(null)

    /**
     * These shared flows have no replay, so a message or event emitted while nothing collects is
     * lost.
     */
    val _snackBarEvents = MutableSharedFlow<String>()
    val snackBarFlow = _snackBarEvents.asSharedFlow()
    val _bonusEvents = MutableSharedFlow<Any>()
    val bonusEventFlow = _bonusEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            ObserveStatesAction(viewModel = this@BonusesViewModel)()
        }
        runAfterFirstValue { viewModelScope.launch { LoadCasinoBonusesAction(this@BonusesViewModel)() }; loadBonuses(); viewModelScope.launch { LoadFreespinsAction(this@BonusesViewModel)() } }
    }

    // Applies three orderings one after another; the last one takes precedence.
    fun sortBonuses(list: List<Bonus>): List<Bonus> {
        // Each sort is stable, so ties keep the earlier order: active first, then non-freebets,
        // then earliest end date. For example, inactive C ending at 1, active freebet A ending at
        // 5 and active B ending at 9 come out as B, A, C.
        val firstPass = list.sortedBy { it.dateEndUnix }
        val secondPass = firstPass.sortedBy { it.isFreebet == true }
        return secondPass.sortedByDescending { it.isActive == true }
    }

    fun onBonusClick(bonus: Bonus) {
        viewModelScope.launch {
            BonusClickAction(
                vm = this@BonusesViewModel,
                bonus = bonus
            )()
        }
    }

    fun loadBonuses() {
        viewModelScope.launch {
            LoadSportBonusesAction(viewModel = this@BonusesViewModel)()
        }
    }

    fun navigateAction(navAction: BonusesNavAction) {
        // Dispatch by declaration order of BonusesNavAction
        when (navAction.ordinal) {
            0 -> {
                navigate(buildRoute(PromoScreen.INSTANCE.basePath, "project" to "all"))
            }
            1 -> {
                val navigator = getStateHolder().stateHolder
                val paramsAsResult = emptyMap<String, Any?>()
                navigator.eventFlow.trySend(
                    NavigateBack(
                        route = null,
                        paramsAsResult = paramsAsResult,
                        inclusive = false
                    )
                )
            }
        }
    }

    fun applyPromoCode(promoCode: String) {
        // The flag is set before the coroutine starts, so loading shows at once.
        progress.value = true
        viewModelScope.launch {
            ActivatePromoCodeAction(viewModel = this@BonusesViewModel, promoCode = promoCode)()
        }
    }
}
