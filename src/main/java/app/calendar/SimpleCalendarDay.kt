/*
 * Plain CalendarDay holding a date and its today and selectable flags.
 */
package app.calendar

import java.time.LocalDate

class SimpleCalendarDay(
    override val date: LocalDate,
    override val isToday: Boolean,
    override val isSelectable: Boolean,
): CalendarDay
