/*
 * Renders one item of a calendar list, and kind picks the renderer: 1, 3 and 6 give a month
 * header, 2, 4 and 7 a row of days, and any other kind a single day cell. The companion keeps
 * shared instances for kinds 0 to 4 and 8.
 */
package app.ui.calendar

import androidx.compose.runtime.Composer
import app.calendar.DayState
import app.calendar.month.MonthState
import app.ui.day.DayCells
import app.ui.month.MonthHeaders
import app.ui.week.DayRows
import v.A_2
import v.w_2

class CalendarSlotLambda(private val kind: Int)
    : Function4<Any?, Any?, Any?, Int, Unit> {

    override fun invoke(scope: Any?, item: Any?, composer: Any?, changed: Int) {
        when (kind) {
            1, 3, 6 -> renderMonthItem(scope as A_2, item as MonthState, composer as Composer, changed)
            2, 4, 7 -> renderWeekList(scope as w_2, item as List<*>, composer as Composer)
            else -> renderDayItem(scope as w_2, item as DayState, composer as Composer, changed)
        }
    }

    fun renderWeekList(
        scope: w_2,
        days: List<*>,
        composer: Composer
    ) {
        // The scope is unused, and the flags passed on are always 8 and 2.
        DayRows.DaysRow(days, null, composer, 8, 2)
    }

    fun renderDayItem(
        scope: w_2,
        day: DayState,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        // Mark the item argument as changed or unchanged, then skip if nothing changed.
        if ((flags and 0x70) == 0) {
            // Bits 4 to 6 hold the item's state. When they are empty, the item is compared, which
            // adds 32 if it changed and 16 if it did not.
            flags = flags or if (composer.changed(day)) 32 else 16
        }
        // Skips only when bit 0 is clear, the item is marked 16 and bit 128 is set. For example,
        // changed 128 with an unchanged day gives 144 and skips while the composer is skipping,
        // but changed 0 gives 16 and never skips.
        if ((flags and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // flags shr 3 and 14 moves the item's bits into DayCell's first slot, so 32 becomes 4.
        DayCells.DayCell(day, null, 0L, 0L, null, composer, flags shr 3 and 14, 30)
    }

    fun renderMonthItem(scope: A_2, month: MonthState, composer: Composer, changed: Int) {
        var flags = changed
        // Mark the item argument as changed or unchanged, then skip if nothing changed.
        if ((flags and 0x70) == 0) {
            flags = flags or if (composer.changed(month)) 32 else 16
        }
        if ((flags and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        MonthHeaders.MonthHeader(month, null, composer, flags shr 3 and 14, 2)
    }

    companion object {
        @JvmField val DAY_INSTANCE = CalendarSlotLambda(0)
        @JvmField val MONTH_INSTANCE = CalendarSlotLambda(1)
        @JvmField val DAYS_INSTANCE = CalendarSlotLambda(2)
        @JvmField val SECOND_MONTH_INSTANCE = CalendarSlotLambda(3)
        @JvmField val SECOND_DAYS_INSTANCE = CalendarSlotLambda(4)
        @JvmField val SECOND_DAY_INSTANCE = CalendarSlotLambda(8)
    }
}
