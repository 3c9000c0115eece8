/*
 * Stores the arguments of one of three composable calls so that the call can be replayed with a
 * Composer. Each secondary constructor fixes a kind (1 for CalendarView, 0 for CalendarWithState,
 * 2 for m_2.f) and packs its arguments into the shared private fields. invoke then casts the
 * fields back according to kind. For kind 2 the field names do not match what they hold, so any
 * reordering in a constructor must be mirrored in the matching invoke branch, or the casts fail at
 * run time.
 */
package app.ui.calendar

import N.t_2
import S4.m_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.list.AppScreens
import java.time.DayOfWeek
import java.time.LocalDate
import app.compose.c0_2
import v.b0_2
import v.g_2
import v.i_2
import app.layout.O_2
import app.layout.b_2

/**
 * Recomposition entry for three composables; [kind] selects which one
 * the stored arguments are passed back to.
 */
class CalendarContentLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val dayOfWeek: Any?,
    private val date: Any?,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val extraState: Any?,
    private val headerState: Any?,
    private val bodyState: Any?,
    private val footerState: Any?,
    private val callback: Function<*>,
    private val changedFlags: Int,
    private val flagsExtra: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 1. Kotlin tells this constructor apart from the next one only by where states sits in
     * the parameter list.
     */
    constructor(
        modifier: Modifier,
        dayOfWeek: DayOfWeek,
        date: LocalDate,
        flagA: Boolean,
        flagB: Boolean,
        states: CalendarStates,
        headerState: Function4<*, *, *, *, *>,
        bodyState: Function4<*, *, *, *, *>,
        footerState: Function4<*, *, *, *, *>,
        callback: Function3<*, *, *, *>,
        changedFlags: Int,
        flagsExtra: Int
    ) : this(
        1, modifier, dayOfWeek, date, flagA, flagB, states,
        headerState, bodyState, footerState, callback, changedFlags, flagsExtra
    )

    /**
     * Kind 0. Here states comes first, and that position is what selects this overload over the
     * one above.
     */
    constructor(
        states: CalendarStates,
        modifier: Modifier,
        dayOfWeek: DayOfWeek,
        date: LocalDate,
        flagA: Boolean,
        flagB: Boolean,
        headerState: Function4<*, *, *, *, *>,
        bodyState: Function4<*, *, *, *, *>,
        footerState: Function4<*, *, *, *, *>,
        callback: Function3<*, *, *, *>,
        changedFlags: Int,
        flagsExtra: Int
    ) : this(
        0, modifier, dayOfWeek, date, flagA, flagB, states,
        headerState, bodyState, footerState, callback, changedFlags, flagsExtra
    )

    /**
     * Kind 2 reuses the slots: gridState goes in dayOfWeek, padding in date and cells in
     * extraState, while vertical, horizontal and fling take the header, body and footer fields.
     */
    constructor(
        cells: b_2,
        modifier: Modifier,
        gridState: O_2,
        padding: b0_2,
        flagA: Boolean,
        vertical: i_2,
        horizontal: g_2,
        fling: c0_2,
        flagB: Boolean,
        callback: Function1<*, *>,
        changedFlags: Int,
        flagsExtra: Int
    ) : this(
        2, modifier, gridState, padding, flagA, flagB, cells,
        vertical, horizontal, fling, callback, changedFlags, flagsExtra
    )

    /**
     * The changed argument is ignored. The stored changedFlags are passed on with bit 0 set, so 4
     * becomes 5 and 5 stays 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 or 1 falls to the last branch. Only that branch sends the flags
        // through t_2.K before the call.
        when(kind) {
            0 -> AppScreens.CalendarWithState(
                changedFlags or 1,
                flagsExtra,
                composer,
                modifier,
                extraState as CalendarStates,
                dayOfWeek as DayOfWeek,
                date as LocalDate,
                callback as Function3<*, *, *, *>,
                headerState as Function4<*, *, *, *, *>,
                bodyState as Function4<*, *, *, *, *>,
                footerState as Function4<*, *, *, *, *>,
                flagA,
                flagB
            )
            1 -> AppScreens.CalendarView(
                changedFlags or 1,
                flagsExtra,
                composer,
                modifier,
                extraState as CalendarStates,
                dayOfWeek as DayOfWeek,
                date as LocalDate,
                callback as Function3<*, *, *, *>,
                headerState as Function4<*, *, *, *, *>,
                bodyState as Function4<*, *, *, *, *>,
                footerState as Function4<*, *, *, *, *>,
                flagA,
                flagB
            )
            else -> m_2.f(
                extraState as b_2,
                modifier,
                dayOfWeek as O_2,
                date as b0_2,
                flagA,
                headerState as i_2,
                bodyState as g_2,
                footerState as c0_2,
                flagB,
                callback as Function1<*, *>,
                composer,
                t_2.K(changedFlags or 1),
                flagsExtra
            )
        }
    }
}
