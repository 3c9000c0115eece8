/*
 * Pairs a month state with a selection state, and exposes the selection only through the wider
 * SelectionState type.
 */
package app.ui.calendar

import app.calendar.month.MonthState
import app.calendar.selection.SelectionState
import app.calendar.selection.SimpleSelectionState

class CalendarStates(
    val monthState: MonthState,
    selectionState: SimpleSelectionState
) {
    val selectionState: SelectionState = selectionState
}
