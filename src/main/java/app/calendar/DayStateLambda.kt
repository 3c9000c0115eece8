/*
 * Wraps a DayContent call as a Function2 of Composer and Int. Invoke ignores its Int argument and
 * forwards every stored value, with the lowest bit of changed set, so 6 becomes 7.
 */
package app.calendar

import Z.r_2
import androidx.compose.runtime.Composer
import calendarview.DayContent
import java.time.LocalDate

class DayStateLambda(
    private val dayState: DayState,
    private val state: r_2,
    private val startMillis: Long,
    private val endMillis: Long,
    private val onClick: (LocalDate) -> Unit,
    private val changed: Int,
    private val defaults: Int,
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        DayContent(
            dayState,
            state,
            startMillis,
            endMillis,
            onClick,
            composer,
            changed or 1,
            defaults,
        )
    }
}
