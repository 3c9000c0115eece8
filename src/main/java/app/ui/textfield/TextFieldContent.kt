/*
 * Holds a fixed set of text-field arguments. When invoked with a composer, it passes them
 * unchanged to ContextResolver.textField, together with that composer, a flags value derived from
 * changedFlags, and defaultFlags.
 */
package app.ui.textfield

import G.E1_2
import N.n_2
import N.t_2
import Z.r_2
import bottomsheet.BottomSheetNavigator
import components.ContextResolver
import f0.T_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda that forwards its captured arguments to [ContextResolver.textField].
 */
class TextFieldContent(
    text: String,
    style: E1_2,
    modifier: BottomSheetNavigator,
    brush: r_2,
    textField: T_2,
    alpha: Float,
    startColor: Long,
    endColor: Long,
    cursorColor: Long,
    content: Function2<n_2, Int, Unit>,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {
    val text: String = text
    val style: E1_2 = style
    val modifier: BottomSheetNavigator = modifier
    val brush: r_2 = brush
    val textField: T_2 = textField
    val alpha: Float = alpha
    val startColor: Long = startColor
    val endColor: Long = endColor
    val cursorColor: Long = cursorColor
    val content: Function2<n_2, Int, Unit> = content

    override fun invoke(composer: n_2, changed: Int) {
        // The changed argument of invoke is ignored; only changedFlags is used, with its lowest
        // bit forced on, so 4 becomes 5 before it goes to t_2.K.
        val l = t_2.K(changedFlags or 1)
        ContextResolver.textField(text, style, modifier, brush, textField, alpha, startColor, endColor, cursorColor, content, composer, l, defaultFlags)
    }
}
