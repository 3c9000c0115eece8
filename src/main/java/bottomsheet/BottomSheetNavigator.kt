/*
 * Navigator that shows destinations in a modal bottom sheet whose state is passed in. navigate and
 * popBackStack hand each request to the NavigatorState received in onAttach, so they may only run
 * after onAttach. isVisible turns true there and nothing here sets it back to false.
 * createDestination yields destinations with empty content, and contentState holds the sheet's
 * composable content built around this navigator.
 */
package bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import shared.SheetContent

@Navigator.Name("BottomSheetNavigator")
class BottomSheetNavigator(
    val sheetState: ModalBottomSheetState
) : Navigator<BottomSheetDestination>() {

    val isVisible = mutableStateOf(false)

    // composable content of the bottom sheet
    val contentState: ComposableLambda =
        composableLambdaInstance(2102030527, true, SheetContent(this, 7))

    override fun createDestination(): BottomSheetDestination {
        return BottomSheetDestination(this, BottomSheetNoOpLambda)
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?) {
        entries.forEach { entry ->
            state.g(entry)
        }
    }

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        isVisible.value = true
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.e(popUpTo, savedState)
    }
}
