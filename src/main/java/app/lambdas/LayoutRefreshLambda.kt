/*
 * Stores every argument of one f6.j_2.P call and replays that call when invoked. The composer
 * comes from the first argument, and the second argument is ignored.
 */
package app.lambdas

import app.compose.c0_2
import v.b0_2

class LayoutRefreshLambda(
    val state: Z.r_2,
    val density: H,
    val animationSpec: b0_2,
    val isVertical: Boolean,
    val isReversed: Boolean,
    val scrollState: c0_2,
    val enabled: Boolean,
    val flags: Int,
    val config: Z.c_2,
    val insets: v.i_2,
    val measurePolicy: Z.d_2,
    val transform: v.g_2,
    val onChanged: Function1<*, *>,
    val widthPx: Int,
    val heightPx: Int,
    val extraPx: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as N.n_2
        // The lowest bit is set before N.t_2.K, so an odd width such as 7 stays 7, while 4 becomes
        // 5.
        val changed = N.t_2.K(widthPx or 1)
        val changed1 = N.t_2.K(heightPx)
        f6.j_2.P(
            state, density, animationSpec, isVertical, isReversed, scrollState, enabled, flags,
            config, insets, measurePolicy, transform, onChanged, composer, changed, changed1, extraPx
        )
    }
}
