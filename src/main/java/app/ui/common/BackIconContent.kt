package app.ui.common

import N.n_2
import N.r_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import f0.k_2
import f0.l_2
import kotlin.jvm.internal.Lambda
import shared.Shared

class BackIconContent(arity: Int) : Lambda<Unit>(arity), Function2<Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?) {
        val composer = o as n_2
        if (((o1 as Number).toInt() and 0xb) == 2 && (composer as r_2).H()) {
            (composer as r_2).V()
        } else {
            val painter: i0.b_2 = Shared.loadPainter(2131231036, composer)
            val tint = Shared.iconTint(composer)
            androidx.compose.foundation.a_2.c(
                painter, "arrow back", null, null, null, 0.0f,
                k_2(
                    tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) {
                        l_2.a.a(tint, 5)
                    } else {
                        PorterDuffColorFilter(
                            androidx.compose.ui.graphics.a_2.y(tint),
                            androidx.compose.ui.graphics.a_2.A(5),
                        )
                    },
                ),
                composer, 56, 60,
            )
        }
    }

    /**
     * Holds no state, so one two-argument instance serves every call.
     */
    companion object {
        @JvmField
        val INSTANCE = BackIconContent(2)
    }
}
