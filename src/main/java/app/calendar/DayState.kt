/*
 * Pairs a calendar day with its selection state and delegates the day's members to it.
 */
package app.calendar

import selection.SelectionState

data class DayState(
    val day: CalendarDay,
    val selectionState: SelectionState,
): CalendarDay by day
