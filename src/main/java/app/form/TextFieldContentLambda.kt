/*
 * A two-argument function that reruns f6.j_2.o with the captured field arguments and the received
 * N.n_2; its Int argument is not used.
 */
package app.form

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TextFieldContentLambda(
    val text: String,
    val modifier: Z.r_2,
    val textStyle: B0.C_2,
    val onValueChange: Function1<Any?, Unit>,
    val minLines: Int,
    val enabled: Boolean,
    val maxLines: Int,
    val lineLimit: Int,
    val flags: f0.v_2,
    val changed: Int,
    val changed2: Int,
) : Lambda<Unit>(2), Function2<N.n_2, Int, Unit> {
    override fun invoke(p1: N.n_2, p2: Int) {
        // The lowest bit of changed is set before N.t_2.K is applied, while changed2 is passed
        // exactly as captured.
        val changed = N.t_2.K(this.changed or 0x1)
        f6.j_2.o(text, modifier, textStyle, onValueChange, minLines, enabled, maxLines, lineLimit, flags, p1, changed, changed2)
    }
}
