/*
 * Adapts a two-argument composable call into LambdaPlacer.place, passing every captured field
 * along with the composer and flags derived from dpi with its lowest bit forced on.
 */
package app.ui.compose

import runtime.Composer
import runtime.ComposerUtils
import slots.ContentLambda
import modifier.Modifier
import kotlin.jvm.internal.Lambda
import layout.ContentColors

class ComposableContentLambda(
    val meter: Modifier,
    val layout: Long,
    val move: Long,
    val sizeRatio: Float,
    val tint: ContentColors,
    val content: ContentLambda,
    val dpi: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) { val flags = ComposerUtils.updateChangedFlags(dpi or 1)
        LambdaPlacer.place(meter, layout, move, sizeRatio, tint, content, composer, flags, defaults)
    }
}
