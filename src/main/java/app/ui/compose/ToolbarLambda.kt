/*
 * Captures the arguments of one TextFieldLayout call and repeats it when invoked as a two-argument
 * composable. The first changed word is forwarded with its lowest bit set, and the second only
 * through updateChangedFlags. The incoming changed value is unused, and no default word is stored.
 */
package app.ui.compose

import functions.ComposableContent
import kotlin.jvm.internal.Lambda
import layout.PaddingValues
import modifier.Modifier
import runtime.Composer
import runtime.updateChangedFlags

class ToolbarLambda(
    val modifier: Modifier,
    val leading: (Composer, Int) -> Unit,
    val animation: ComposableContent?,
    val title: ((Composer, Int) -> Unit)?,
    val subtitle: ((Composer, Int) -> Unit)?,
    val action: ((Composer, Int) -> Unit)?,
    val enabled: Boolean,
    val elevation: Float,
    val onClick: (Any?) -> Unit,
    val content: (Composer, Int) -> Unit,
    val colors: PaddingValues,
    val changedBits: Int,
    val changedBits2: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Arguments keep their captured order. leading and content are the only composable lambdas
        // here that cannot be null.
        TextFieldLayout(
            modifier,
            leading,
            animation,
            title,
            subtitle,
            action,
            enabled,
            elevation,
            onClick,
            content,
            colors,
            composer,
            updateChangedFlags(changedBits or 1),
            updateChangedFlags(changedBits2),
        )
    }
}
