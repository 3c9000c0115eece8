/*
 * Routes a four-argument call to one of three calendar pieces chosen by variant, with one shared
 * instance per variant in the companion. Variants 0 and 1 fill in the fourth argument's 0x70 bits
 * from g, then call V or forward to j_2; variant 2 forwards at once with a fixed 8.
 */
package app.calendar.ui

import N.n_2
import N.r_2
import a8.m_2
import app.event.j_2
import v.A_2
import v.w_2

class SelectableCalendarContent(val variant: Int) : m_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {

        when (variant) {
            0 -> {
                p1 as w_2
                val day = p2 as v7.b_2
                val composer = p3 as n_2
                var changes = (p4 as Number).toInt()
                // With bits 0x70 clear, 32 is added when g returns true, else 16, so an input of 0
                // becomes 32.
                if ((changes and 0x70) == 0) {
                    changes = changes or if ((composer as r_2).g(day)) 32 else 16
                }
                // 144 needs bits 128 and 16 set and 512, 64 and 1 clear; an input of 144 skips g
                // and reaches V only when H returns true.
                if ((changes and 0x2d1) == 144 && (composer as r_2).H()) {
                    (composer as r_2).V()
                } else {
                    j_2.D0(null, day, null, composer, changes and 0x70, 5)
                }
            }

            1 -> {
                p1 as A_2
                val monthState = p2 as w7.d_2
                val composer = p3 as n_2
                var changes = (p4 as Number).toInt()
                if ((changes and 0x70) == 0) {
                    changes = changes or if ((composer as r_2).g(monthState)) 32 else 16
                }
                if ((changes and 0x2d1) == 144 && (composer as r_2).H()) {
                    (composer as r_2).V()
                } else {
                    // Shifting right by 3 and masking with 0xe turns 32 into 4 and 16 into 2.
                    j_2.J0(monthState, composer, (changes shr 3) and 0xe)
                }
            }
            else -> {
                p1 as w_2
                val weekdays = p2 as List<*>
                val composer = p3 as n_2
                (p4 as Number).toInt()
                j_2.M0(weekdays, composer, 8)
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val DAY_CONTENT = SelectableCalendarContent(0)

        @JvmField
        val MONTH_HEADER = SelectableCalendarContent(1)

        @JvmField
        val WEEK_HEADER = SelectableCalendarContent(2)
    }
}
