/*
 * Forwards a weekday list to one of two renderers picked by variant, passing them flags with the
 * lowest bit forced on and run through t_2.K.
 */
package app.calendar.ui

import N.n_2
import N.t_2
import app.event.j_2

class WeekdayListContent(val flags: Int, val variant: Int, val weekdays: List<*>) : (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, flags2: Int) {
        // Setting the lowest bit turns flags 6 into 7 and leaves 7 as it is.
        val totalFlags = this.flags or 1
        val weekdayList = this.weekdays

        when (this.variant) {
            0 -> {
                j_2.M0(weekdayList, composer, t_2.K(totalFlags))
            }
            else -> {
                a7.j_2.K(weekdayList, composer, t_2.K(totalFlags))
            }
        }
    }
}
