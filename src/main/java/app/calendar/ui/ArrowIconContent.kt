package app.calendar.ui

import N.n_2
import N.r_2
import Z.o_2
import app.ui.list.j_2
import v.i0_2
import v.j0_2

/**
 * Variant 0 draws one drawable and every other value draws the other. Both use the same 20f-by-20f
 * box with weight 1.0f and alignment.
 */
class ArrowIconContent(val variant: Int) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, flags: Int) {
        // When the low bits equal 2 and impl.H() is true, nothing is drawn.
        if ((flags and 0xb) == 2) {
            val impl = composer as r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val rowScope = j0_2.a
        val size = 20f
        val mod = o_2.b
        val modifier1 = i0_2.a(
            rowScope,
            androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.d_2.q(mod, size),
                size
            ), 1.0f
        )

        val alignment = Z.b_2.n

        when (variant) {
            0 -> {
                val painter = j_2.Z4(2131231036, composer)
                androidx.compose.foundation.a_2.c(painter, null, modifier1, alignment, null, 0.0f, null, composer, 3128, 112)
            }
            else -> {
                val painter = j_2.Z4(2131231038, composer)
                androidx.compose.foundation.a_2.c(painter, null, modifier1, alignment, null, 0.0f, null, composer, 3128, 112)
            }
        }
    }
}
