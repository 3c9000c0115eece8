package app.bonus

import androidx.compose.runtime.MutableState
import app.ui.StateEventCollector

class LoadBonusesCoroutine(
    private val vm: BonusesViewModel,
    private val lazyListState: MutableState<*>,
    private val prevSelectedTab: MutableState<*>
) {
    suspend operator fun invoke() {
        // Collecting a SharedFlow never completes, so this suspends until its scope is cancelled.
        vm.bonusEventFlow.collect(StateEventCollector(lazyListState, prevSelectedTab, vm, 3))
    }
}
