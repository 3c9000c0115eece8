/*
 * Suspends while it watches the sheet state through snapshotFlow, which emits again whenever the
 * snapshot state the ValueReader reads changes. The stream passes through two helper calls, and
 * then a DismissCollector built from the entry and both entry sets receives it.
 */
package bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavBackStackEntry
import readers.ValueReader
import shared.DismissCollector

internal suspend fun dismiss(
    sheetState: ModalBottomSheetState,
    entry: NavBackStackEntry,
    backStackState: State<Set<NavBackStackEntry>>,
    contentState: State<Set<NavBackStackEntry>>
) {
    val sheetValues = a7.j_2.Y2(a7.j_2.W2(snapshotFlow(ValueReader(sheetState, 19))), 1)
    sheetValues.collect(
        DismissCollector(entry, backStackState, contentState)
    )
}
