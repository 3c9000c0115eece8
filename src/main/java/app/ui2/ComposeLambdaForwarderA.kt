/*
 * Packages the arguments of one of four composable calls so that the call can be run again later
 * with a fresh composer. Each public constructor fixes a variant number. It stores modifier and
 * bool in their own fields and the remaining values in firstArg to fourthArg, in an order set per
 * variant. invoke reads the variant back, casts the slots to the types that constructor took, and
 * calls the matching composable with the stored flag words.
 */
package app.ui2

import app.event.AccountScreens
import functions.TripleFunction
import graphics.ImageAsset
import interaction.InteractionSource
import kotlin.jvm.internal.Lambda
import layout.Padding
import material.ButtonAppearance
import material.MenuItemScope
import runtime.Composer
import runtime.ComposerUtils
import screens.ScreenComponents
import modifier.Modifier
import widgets.IconButtonColors
import widgets.IconButtons

// Restart lambda shared by several composables; [variant] selects the one that is re-invoked.
class ComposeLambdaForwarderA private constructor(
    @JvmField val variant: Int,
    @JvmField val firstArg: Any,
    @JvmField val secondArg: Any,
    @JvmField val modifier: Modifier,
    @JvmField val bool: Boolean,
    @JvmField val thirdArg: Any,
    @JvmField val fourthArg: Any,
    @JvmField val cmp1: Int,
    @JvmField val cmp2: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variant 0 puts enter, exit, label and content in firstArg, secondArg, thirdArg and
     * fourthArg, which is the layout the first branch of invoke casts back.
     */
    constructor(
        bool: Boolean, modifier: Modifier, enter: EnterSpec, exit: ExitSpec, label: String,
        content: TripleFunction, cmp1: Int, cmp2: Int,
    ) : this(0, enter, exit, modifier, bool, label, content, cmp1, cmp2)

    constructor(
        image: ImageAsset, onClick: Function0<Unit>, modifier: Modifier, bool: Boolean,
        interactionSource: InteractionSource, colors: IconButtonColors, cmp1: Int, cmp2: Int,
    ) : this(1, image, onClick, modifier, bool, interactionSource, colors, cmp1, cmp2)

    constructor(
        scope: MenuItemScope, bool: Boolean, onClick: Function0<Unit>, modifier: Modifier,
        padding: Padding, content: TripleFunction, cmp1: Int, cmp2: Int,
    ) : this(2, scope, onClick, modifier, bool, padding, content, cmp1, cmp2)

    /**
     * Variant 3 stores onClick before appearance, so invoke reads onClick from firstArg and
     * appearance from secondArg; changing the order on only one side breaks the casts.
     */
    constructor(
        onClick: Function0<Unit>, modifier: Modifier, bool: Boolean, appearance: ButtonAppearance,
        interactionSource: InteractionSource, content: Function2<Composer, Int, Unit>, cmp1: Int, cmp2: Int,
    ) : this(3, onClick, appearance, modifier, bool, interactionSource, content, cmp1, cmp2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, cmp: Int) {
        when (variant) {
            0 -> {
                val enter = firstArg as EnterSpec
                val exit = secondArg as ExitSpec
                val label = thirdArg as String
                val content = fourthArg as TripleFunction
                val updated = ComposerUtils.updateChangedFlags(cmp1 or 1)
                AccountScreens.animatedVisibility(bool, modifier, enter, exit, label, content, composer, updated, cmp2)
            }
            1 -> {
                val image = firstArg as ImageAsset
                val onClick = secondArg as Function0<Unit>
                val interactionSource = thirdArg as InteractionSource
                val colors = fourthArg as IconButtonColors
                val updated = ComposerUtils.updateChangedFlags(cmp1 or 1)
                IconButtons.iconButton(image, onClick, modifier, bool, interactionSource, colors, composer, updated, cmp2)
            }
            2 -> {
                val scope = firstArg as MenuItemScope
                val onClick = secondArg as Function0<Unit>
                val padding = thirdArg as Padding
                val content = fourthArg as TripleFunction
                val updated = ComposerUtils.updateChangedFlags(cmp1 or 1)
                scope.menuItem(bool, onClick, modifier, padding, content, composer, updated, cmp2)
            }
            else -> {
                val onClick = firstArg as Function0<Unit>
                val appearance = secondArg as ButtonAppearance
                val interactionSource = thirdArg as InteractionSource
                val content = fourthArg as Function2<Composer, Int, Unit>
                val updated = ComposerUtils.updateChangedFlags(cmp1 or 1)
                ScreenComponents.actionButton(
                    onClick, modifier, bool, appearance, interactionSource, content, composer, updated, cmp2,
                )
            }
        }
    }
}
