package bottomsheet

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

internal suspend fun BottomSheetNavigator.navigate(sheetState: ProduceStateScope<Any?>) {
    // isVisible turns true only in onAttach, and state throws if read before the navigator is
    // attached.
    val allTransitions: Flow<Any?> = if (isVisible.value) {
        // attached: read from the navigator state
        state.e
    } else {
        // not attached yet: an empty set
        MutableStateFlow(emptySet<Any?>())
    }
    flow<Any?> { this@navigate.collect(allTransitions, this) }.collect(N.f1_2(sheetState, 2))
}
