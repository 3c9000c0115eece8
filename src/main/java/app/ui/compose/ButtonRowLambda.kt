/*
 * Captures every argument of one ClickableSurface call and repeats that call when invoked as a
 * two-argument composable with a new Composer. The incoming changed value is ignored. The stored
 * changedBits is passed with its lowest bit set, and defaultBits is passed unchanged.
 */
package app.ui.compose

import app.dispatch3.BorderStroke
import common.ClickableSurface
import graphics.Shape
import interaction.StateHolder
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import runtime.Composer
import runtime.updateChangedFlags

class ButtonRowLambda(
    val onClick: () -> Unit,
    val modifier: Modifier?,
    val enabled: Boolean,
    val interactionSource: Shape?,
    val color: Long,
    val contentColor: Long,
    val buttonShape: BorderStroke?,
    val elevation: Float,
    val textStyle: StateHolder?,
    val content: (Composer, Int) -> Unit,
    val changedBits: Int,
    val defaultBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Arguments go out in the order they were captured. Swapping two same-typed fields, such
        // as color and contentColor, would still compile but change the result.
        ClickableSurface(
            onClick,
            modifier,
            enabled,
            interactionSource,
            color,
            contentColor,
            buttonShape,
            elevation,
            textStyle,
            content,
            composer,
            updateChangedFlags(changedBits or 1),
            defaultBits,
        )
    }
}
