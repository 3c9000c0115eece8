package app.calendar.ui

import androidx.compose.runtime.MutableState
import java.time.YearMonth

/**
 * Directions 0 and 2 move monthState back one month; 1 and any other value move it forward one.
 */
class MonthNavigationAction(
    val monthState: MutableState<YearMonth>,
    val direction: Int
) : () -> Unit {
    override fun invoke() {
        when (direction) {
            0 -> {
                monthState.value = monthState.value.minusMonths(1L)
            }
            1 -> {
                monthState.value = monthState.value.plusMonths(1L)
            }
            2 -> {
                monthState.value = monthState.value.minusMonths(1L)
            }
            else -> {
                monthState.value = monthState.value.plusMonths(1L)
            }
        }
    }
}
