package bottomsheet

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

/**
 * Mode 0 passes every entry of the current set to the navigator state and ignores its argument.
 * Any other mode acts only on the given entry.
 */
internal class BottomSheetBackStackLambda(
    private val navigator: BottomSheetNavigator,
    private val backStackState: State<Set<NavBackStackEntry>>,
    private val mode: Int
) : (NavBackStackEntry) -> Unit {

    override fun invoke(entry: NavBackStackEntry) {
        when (mode) {
            // hand every entry of the set to the navigator state
            0 -> {
                val entries = backStackState.value
                val state = navigator.state
                entries.forEach { transitionEntry ->
                    state.b(transitionEntry)
                }
            }
            // handle only the given entry, depending on whether the set holds it
            else -> {
                // Membership is read at call time, so the branch follows whatever the set holds
                // right now.
                if (entry in backStackState.value) {
                    navigator.state.b(entry)
                } else {
                    navigator.state.c(entry, false)
                }
            }
        }
    }
}
