package app.calendar.ui

import G.M3_2
import N.e0_2
import N.h0_2
import N.n1_2
import N.n_2
import N.r_2
import N.t_2
import Z.o_2
import androidx.compose.foundation.layout.VerticalAlignElement
import f0.N_2
import f2.w_2
import java.time.LocalDate
import kotlin.text.x_2
import q9.F_2
import app.dispatch4.k_2
import v.m_2
import v.s_2

/**
 * Variant 0 draws a clickable day cell with its day of month,
 * variant 1 draws a clickable row with a label and a rotated icon.
 */
class CalendarDayContent : (n_2, Int) -> Unit {
    /**
     * Set only by the constructors: 0 for the LocalDate one, 1 for the h0_2 one. invoke casts
     * action, first, second and third to that constructor's types.
     */
    val variant: Int
    val color: Long
    /**
     * Holds a Function1 when variant is 0 and a Function0 when variant is 1.
     */
    val action: Function<*>
    val first: Any
    val second: Any
    val third: Any

    constructor(color: Long, action: Function0<*>, first: h0_2, second: e0_2, third: n1_2) {
        variant = 1
        this.color = color
        this.action = action
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(action: Function1<*, *>, first: LocalDate, second: y7.b_2, third: v7.b_2, color: Long) {
        variant = 0
        this.action = action
        this.first = first
        this.second = second
        this.third = third
        this.color = color
    }

    override fun invoke(composer: n_2, changed: Int) {
        val modifier = o_2.b
        when (variant) {
            0 -> {
                // When the low bits of changed equal 2 and impl.H() is true, the call ends after
                // impl.V() and draws nothing.
                if ((changed and 0xb) == 2) {
                    val impl = composer as r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                val clickable = androidx.compose.foundation.a_2.l(
                    modifier,
                    false,
                    w.q_2(action as Function1<*, *>, first as LocalDate, second as y7.b_2, 12),
                    7
                )
                val alignment = Z.b_2.n
                val day = third as v7.b_2
                val impl = composer as r_2
                // The steps from here to w_2.y run in a fixed order. Variant 1 and
                // CalendarContainer repeat the same sequence, so keep the three in step.
                impl.a0(733328855)
                val measurePolicy = s_2.c(alignment, false, impl)
                impl.a0(-1323940314)
                val compositeKeyHash = impl.P
                val localMap = impl.p()
                val constructor = k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(clickable)
                // If impl.a is anything other than an N.e_2, F_2.o() runs and a
                // NullPointerException follows before any node is emitted.
                if (impl.a !is N.e_2) {
                    F_2.o()
                    throw NullPointerException()
                }
                impl.d0()
                // impl.O_3 chooses between impl.o(constructor) and impl.p0(). It also forces the
                // w_2.u call below.
                if (impl.O_3) {
                    impl.o(constructor)
                } else {
                    impl.p0()
                }
                t_2.H(impl, measurePolicy, k_2.f)
                t_2.H(impl, localMap, k_2.e)
                val setCompositeKeyHash = k_2.i
                // w_2.u runs when O_3 is set or when impl.Q() differs from the hash P read above.
                if (impl.O_3 || impl.Q() != compositeKeyHash) {
                    w_2.u(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                w_2.x(impl, skippableUpdate, impl, 0, 2058660585)
                // Only the day of month is shown. The thirty-first shows "31", with no month or
                // year.
                val text = day.a.c().dayOfMonth.toString()
                val style = r7.b_2.p(x_2.a)
                // color from the constructor is the third argument here, so it colors this text
                // only.
                M3_2.b(
                    text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    impl, 0, 0, 65530
                )
                w_2.y(impl, false, true, false, false)
            }
            else -> {
                // Same early return as variant 0.
                if ((changed and 0xb) == 2) {
                    val impl = composer as r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                // The background spans the full width, uses color and shape N_2.a, and has 8f
                // padding in both directions.
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val shape = N_2.a
                val background = androidx.compose.foundation.a_2.g(fillWidth, color, shape)
                val padding = 8f
                val padded = androidx.compose.foundation.layout.a_2.q(background, padding, padding)
                val clickHandler = app.ui.profile2.A_2(action as Function0<*>, first as h0_2, second as e0_2, 11)
                val clickable = Z.a_2.b(padded, v0.s_2.t, clickHandler)
                val arrangement = m_2.g
                val rotation = third as n1_2
                val impl = composer as r_2
                impl.a0(693286680)
                val measurePolicy = v.h0_2.a(arrangement, Z.b_2.s, impl)
                impl.a0(-1323940314)
                val compositeKeyHash = impl.P
                val localMap = impl.p()
                val constructor = k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(clickable)
                if (impl.a !is N.e_2) {
                    F_2.o()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O_3) {
                    impl.o(constructor)
                } else {
                    impl.p0()
                }
                t_2.H(impl, measurePolicy, k_2.f)
                t_2.H(impl, localMap, k_2.e)
                val setCompositeKeyHash = k_2.i
                if (impl.O_3 || impl.Q() != compositeKeyHash) {
                    w_2.u(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                w_2.x(impl, skippableUpdate, impl, 0, 2058660585)
                // The label comes from a string resource and takes its color from a7.j_2.E3. In
                // this variant, color is used only for the row background.
                M3_2.b(
                    T3.a_2.F5(2131886271, impl), modifier, a7.j_2.E3(impl), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, r7.b_2.o(x_2.a), impl, 48, 0, 65528
                )
                val painter = a7.j_2.Z4(2131231427, impl)
                // The icon box is built from 12f and then 6f, independent of the padded row
                // modifier.
                val iconModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.q(modifier, 12f),
                    6f
                )
                val verticalAlignment = Z.b_2.t
                androidx.compose.foundation.a_2.c(
                    painter,
                    null,
                    androidx.compose.ui.draw.a_2.h(
                        iconModifier.j(VerticalAlignElement(verticalAlignment)),
                        (rotation.value as Number).toFloat()
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    impl,
                    56,
                    120
                )
                w_2.y(impl, false, true, false, false)
            }
        }
    }
}
