/*
 * Draws text in one of two layouts, chosen by id. Id 0 renders text in a row scope through H2_2.b,
 * using the AppTypography style for x_2.a and a colour resource picked by ThemeState.current. Any
 * other id treats the first argument as padding values and shows AppComposables.TextScreenContent.
 * Both branches call only V() when their changed mask matches and H() returns true.
 */
package app.ui.common

import B0.C_2
import K.H2_2
import M0.i_2
import N.n_2
import N.r_2
import Z.o_2
import a8.l_2
import kotlin.jvm.internal.Lambda
import kotlin.text.x_2
import outline.ComposeOutlines
import theme.ThemeMode
import theme.ThemeState
import typography.AppTypography
import ui.AppComposables
import v.b0_2
import v.i0_2

class ButtonContent(
    @JvmField val text: String?,
    @JvmField val id: Int,
) : Lambda<Unit>(3), l_2<Any?, Any?, Any?, Unit> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        when (id) {
            0 -> {
                val rowScope = o1 as i0_2
                val composer = o2 as n_2
                val changed = (o3 as Number).toInt()
                // Skip when nothing changed and the composer can skip
                if ((changed and 0x51) == 16 && (composer as r_2).H()) {
                    (composer as r_2).V()
                } else {
                    val style: C_2 = AppTypography.style(x_2.a)
                    // Text colour follows the current theme mode
                    val color = if (ThemeState.current == ThemeMode.LIGHT) {
                        // LIGHT reads resource 2131099909 and every other mode reads 2131099910,
                        // each under its own group key.
                        ComposeOutlines.colorInGroup(composer as r_2, 1795533168, 2131099909, composer as r_2, false)
                    } else {
                        ComposeOutlines.colorInGroup(composer as r_2, 1795533226, 2131099910, composer as r_2, false)
                    }
                    H2_2.b(
                        text, o_2.b, color, 0L, null, null, null, 0L, null, i_2(3), 0L, 0, false, 0, 0, null, style,
                        composer, 48, 0, 65016,
                    )
                }
            }
            else -> {
                val paddingValues = o1 as b0_2
                val composer = o2 as n_2
                var changed = (o3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    // Fills the padding bits when they are unset: 4 if g(paddingValues) returns
                    // true, else 2. For example, changed 16 with g false becomes 18, which masks
                    // to 18 and may skip.
                    changed = changed or (if ((composer as r_2).g(paddingValues)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && (composer as r_2).H()) {
                    (composer as r_2).V()
                } else {
                    val text = this.text
                    // A null text draws nothing, even when drawing is not skipped.
                    if (text != null) {
                        // Only the padding bits of changed are passed on, so 18 becomes 2.
                        AppComposables.TextScreenContent(paddingValues, text, composer, changed and 0xe)
                    }
                }
            }
        }
    }
}
