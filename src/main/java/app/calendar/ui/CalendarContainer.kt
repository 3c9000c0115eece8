package app.calendar.ui

import N.M0_2
import N.n_2
import N.r_2
import N.t_2
import Z.o_2
import a8.l_2
import f2.w_2
import q9.F_2
import app.dispatch4.k_2
import v.s_2

object CalendarContainer : l_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content = p1 as l_2
        val composer = p2 as n_2
        var flags = (p3 as Number).toInt()

        // If no bits in 0xe are set, i(content) decides whether 4 or 2 is added.
        if ((flags and 0xe) == 0) {
            flags = flags or if ((composer as r_2).i(content)) 4 else 2
        }

        // A masked value of 18 with H() true skips the whole box, including content.
        if ((flags and 0x5b) == 18 && (composer as r_2).H()) {
            (composer as r_2).V()
        } else {
            val impl = composer as r_2
            impl.a0(733328855)
            val modifier = o_2.b
            val boxMeasurePolicy = s_2.c(Z.b_2.d, false, impl)
            impl.a0(-1323940314)
            val compositeKeyHash = impl.P
            val persistentCompositionLocalMap = impl.p()
            val constructor = k_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.k(modifier)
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

            t_2.H(impl, boxMeasurePolicy, k_2.f)
            t_2.H(impl, persistentCompositionLocalMap, k_2.e)

            val setCompositeKeyHash = k_2.i
            if (impl.O_3 || impl.Q() != compositeKeyHash) {
                w_2.u(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }

            w_2.v(0, skippableUpdate, M0_2(impl), impl, 2058660585)

            val padding = 16f
            // content receives a modifier built from 16f, 0f, 16f, 16f.
            content.invoke(
                androidx.compose.foundation.layout.a_2.c(padding, 0.0f, padding, padding, 2),
                impl,
                ((flags shl 3) and 0x70) or 6
            )

            // These four u calls must stay after content.invoke and keep this order.
            impl.u(false)
            impl.u(true)
            impl.u(false)
            impl.u(false)
        }
        return Unit
    }
}
