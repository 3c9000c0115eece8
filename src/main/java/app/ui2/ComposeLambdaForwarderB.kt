/*
 * Packages the arguments of one of two composable calls, an animated visibility inside a container
 * scope or a panel, so that the call can be re-run with a fresh composer. Each public constructor
 * fixes the variant and puts its values in scope, modifier, bool and the four generic slots.
 * invoke casts them back in the same order and forwards them with the stored flag words.
 */
package app.ui2

import app.event.AccountScreens
import functions.TripleFunction
import kotlin.jvm.internal.Lambda
import material.PanelColors
import material.PanelScope
import material.PanelStyle
import material.Panels
import runtime.Composer
import runtime.ComposerUtils
import scopes.ContainerScope
import modifier.Modifier

// Restart lambda shared by two composables; [variant] selects the one that is re-invoked.
class ComposeLambdaForwarderB private constructor(
    @JvmField val variant: Int,
    @JvmField val scope: Any,
    @JvmField val modifier: Modifier,
    @JvmField val firstArg: Any,
    @JvmField val secondArg: Any,
    @JvmField val thirdArg: Any,
    @JvmField val bool: Boolean,
    @JvmField val fourthArg: Any,
    @JvmField val cmp1: Int,
    @JvmField val cmp2: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(
        scope: PanelScope, modifier: Modifier, style: PanelStyle, firstSlot: Function2<Composer, Int, Unit>,
        secondSlot: Function2<Composer, Int, Unit>, bool: Boolean, colors: PanelColors, cmp1: Int, cmp2: Int,
    ) : this(1, scope, modifier, style, firstSlot, secondSlot, bool, colors, cmp1, cmp2)

    /**
     * Variant 0 puts enter, exit and label in firstArg to thirdArg and content in fourthArg, which
     * is the layout the first branch of invoke expects.
     */
    constructor(
        scope: ContainerScope, bool: Boolean, modifier: Modifier, enter: EnterSpec, exit: ExitSpec,
        label: String, content: TripleFunction, cmp1: Int, cmp2: Int,
    ) : this(0, scope, modifier, enter, exit, label, bool, content, cmp1, cmp2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, cmp: Int) {
        when (variant) {
            0 -> {
                val containerScope = scope as ContainerScope
                val enter = firstArg as EnterSpec
                val exit = secondArg as ExitSpec
                val label = thirdArg as String
                val content = fourthArg as TripleFunction
                // The cmp argument of invoke is ignored. The stored cmp1 gets its lowest bit set
                // before updateChangedFlags, while cmp2 passes through as is.
                val updated = ComposerUtils.updateChangedFlags(cmp1 or 1)
                AccountScreens.animatedVisibilityIn(
                    containerScope, bool, modifier, enter, exit, label, content, composer, updated, cmp2,
                )
            }
            else -> {
                val panelScope = scope as PanelScope
                val style = firstArg as PanelStyle
                val firstSlot = secondArg as Function2<Composer, Int, Unit>
                val secondSlot = thirdArg as Function2<Composer, Int, Unit>
                val colors = fourthArg as PanelColors
                val updated = ComposerUtils.updateChangedFlags(cmp1 or 1)
                Panels.panel(panelScope, modifier, style, firstSlot, secondSlot, bool, colors, composer, updated, cmp2)
            }
        }
    }
}
