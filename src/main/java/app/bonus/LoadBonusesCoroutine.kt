/*
 * Collects bonus events for as long as the calling coroutine runs. On each event it clears the
 * promo code field and reloads only the list of the tab held in prevSelectedTab.
 */
package app.bonus

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadBonusesCoroutine(
    private val vm: BonusesViewModel,
    private val lazyListState: MutableState<*>,
    private val prevSelectedTab: MutableState<*>
) {
    suspend operator fun invoke() {
        vm.bonusEventFlow.collect {
            // A code took: the field is emptied and the selected tab's list loaded again.
            @Suppress("UNCHECKED_CAST")
            (lazyListState as MutableState<String>).value = ""
            // lazyListState must hold a String and prevSelectedTab a BonusStatus, or the casts
            // throw; sport reloads go through loadBonuses.
            when (prevSelectedTab.value as BonusStatus) {
                BonusStatus.CASINO -> vm.viewModelScope.launch { LoadCasinoBonusesAction(vm)() }
                BonusStatus.SPORT -> vm.loadBonuses()
                BonusStatus.FREESPINS -> vm.viewModelScope.launch { LoadFreespinsAction(vm)() }
            }
        }
    }
}
