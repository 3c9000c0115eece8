package app.calendar.ui

/**
 * Directions 0 and 2 move monthState back one month; 1 and any other value move it forward one.
 * monthState must be a w7.e_2.
 */
class MonthNavigationAction(
    val monthState: w7.d_2,
    val direction: Int
) : () -> Unit {
    override fun invoke() {
        when (direction) {
            0 -> {
                val state = monthState as w7.e_2
                val newValue = state.a().minusMonths(1L)
                state.b(newValue)
            }
            1 -> {
                val state = monthState as w7.e_2
                val newValue = state.a().plusMonths(1L)
                state.b(newValue)
            }
            2 -> {
                val state = monthState as w7.e_2
                val newValue = state.a().minusMonths(1L)
                state.b(newValue)
            }
            else -> {
                val state = monthState as w7.e_2
                val newValue = state.a().plusMonths(1L)
                state.b(newValue)
            }
        }
    }
}
