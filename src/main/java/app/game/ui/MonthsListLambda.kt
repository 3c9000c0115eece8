/*
 * Fills the list scope passed in with itemCount entries, all rendered by one D0_2 built from the
 * captured owner, source, callback, settings, selection, filter, style and palette.
 */
package app.game.ui

import K.D0_2
import K.G_2
import K.H
import K.J_2
import K.b1_2
import K.g0_2
import K.n0_2
import K.w2_2

class MonthsListLambda(
    val range: IntRange,
    val owner: H,
    val source: J_2,
    val onChange: (Any?) -> Unit,
    val settings: G_2,
    val selectedValue: Long?,
    val filter: n0_2,
    val style: w2_2,
    val palette: g0_2,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val listScope = scope as w.z_2
        val spacing = b1_2.a
        val range = this.range
        // Twelve items per value in the range
        val itemCount = (range.last - range.first + 1) * 12
        val style = this.style
        val palette = this.palette
        val owner = this.owner
        val source = this.source
        val onChange = this.onChange
        val settings = this.settings
        val selectedValue = this.selectedValue
        val filter = this.filter
        // The item content is built once per invocation and wrapped in V.c_2 before w.z_2.a
        // receives it along with itemCount.
        val itemContent = D0_2(owner, source, onChange, settings, selectedValue, filter, style, palette)
        w.z_2.a(
            listScope,
            itemCount,
            null,
            V.c_2(
                itemContent,
                true,
                1137566309
            ),
            6
        )
    }
}
