/*
 * Holds the arguments of one of six composable calls, chosen by variant, so that the call can be
 * made again with a fresh composer. The typed constructors fix variants 1, 3, 4 and 5. The general
 * eight-argument constructor lets a caller pass any variant and is the only way to reach 0 and 2.
 * Values go into six untyped slots and cmp holds the stored flag word. invoke casts each slot back
 * to the type its constructor took before calling the target.
 */
package app.ui2

import app.event.AccountScreens
import app.ui.list.AppScreens
import com.pelrenor.data.network.retrofit.dto.response.Profile
import functions.TripleFunction
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambda
import material.LayoutInsets
import material.Layouts
import model.InfoItem
import model.InfoModel
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUtils
import scopes.ContainerScope
import scopes.ContentScope
import screens.ScreenComponents
import state.InputState
import support.FieldSpec
import support.TextSpec
import app.events.TransitionState
import modifier.Modifier
import widgets.FieldState

// Restart lambda shared by several composables; [variant] selects the one that is re-invoked.
class DispatchingComposable private constructor(
    @JvmField val variant: Int,
    @JvmField val cmp: Int,
    @JvmField val firstArg: Any,
    @JvmField val sixthArg: Any,
    @JvmField val secondArg: Any,
    @JvmField val thirdArg: Any,
    @JvmField val fourthArg: Any,
    @JvmField val fifthArg: Any,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(
        cmp: Int, firstSlot: Function2<Composer, Int, Unit>, content: TripleFunction,
        secondSlot: Function2<Composer, Int, Unit>, thirdSlot: Function2<Composer, Int, Unit>,
        insets: LayoutInsets, fourthSlot: Function2<Composer, Int, Unit>,
    ) : this(1, cmp, firstSlot, content, secondSlot, thirdSlot, insets, fourthSlot)

    /**
     * Variant 4 spreads its values out of parameter order: textSpec to firstArg, model to
     * secondArg, modifier to thirdArg, item to fourthArg, title to fifthArg and subtitle to
     * sixthArg. The variant 4 branch in invoke reads them back with that same mapping.
     */
    constructor(
        modifier: Modifier, textSpec: TextSpec, model: InfoModel, item: InfoItem,
        title: String, subtitle: String, cmp: Int,
    ) : this(4, cmp, textSpec, subtitle, model, modifier, item, title)

    /**
     * The primary constructor takes sixthArg second, so this constructor reorders its arguments to
     * keep each named argument in its like-named slot.
     */
    constructor(
        firstArg: Any, secondArg: Any, thirdArg: Any, fourthArg: Any, fifthArg: Any, sixthArg: Any,
        cmp: Int, variant: Int,
    ) : this(variant, cmp, firstArg, sixthArg, secondArg, thirdArg, fourthArg, fifthArg)

    constructor(
        scope: ContainerScope, spec: FieldSpec, fieldState: FieldState, inputState: InputState,
        onFirstChange: Function1<Any?, Unit>, onSecondChange: Function1<Any?, Unit>, cmp: Int,
    ) : this(3, cmp, scope, onSecondChange, onFirstChange, spec, fieldState, inputState)

    constructor(
        scope: ContentScope, profile: Profile, onFirstChange: Function1<Any?, Unit>,
        onSecondChange: Function1<Any?, Unit>, onFirstClick: Function0<Unit>, onSecondClick: Function0<Unit>,
        cmp: Int,
    ) : this(5, cmp, scope, onSecondClick, onFirstChange, profile, onSecondChange, onFirstClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, mask: Int) {
        when (variant) {
            0 -> AccountScreens.animatedVisibilityFor(
                firstArg as TransitionState, secondArg as Function1<Any?, Boolean>, thirdArg as Modifier,
                fourthArg as EnterSpec, fifthArg as ExitSpec, sixthArg as TripleFunction, composer,
                ComposerUtils.updateChangedFlags(cmp or 1),
            )
            1 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((mask and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Here the stored cmp is passed as the first argument and 0 as the flag word,
                // unlike the other branches.
                Layouts.screenLayout(
                    cmp, firstArg as Function2<Composer, Int, Unit>, sixthArg as TripleFunction,
                    secondArg as Function2<Composer, Int, Unit>, thirdArg as Function2<Composer, Int, Unit>,
                    fourthArg as LayoutInsets, fifthArg as Function2<Composer, Int, Unit>, composer, 0,
                )
            }
            2 -> {
                val lambda = firstArg as ComposableLambda
                // Here the lowest bit is set on the result of updateChangedFlags, rather than on
                // cmp before the call as in the other branches.
                val updated = ComposerUtils.updateChangedFlags(cmp) or 1
                lambda.invokeWithArgs(secondArg, thirdArg, fourthArg, fifthArg, sixthArg, composer, updated)
            }
            3 -> AccountScreens.fieldSection(
                firstArg as ContainerScope, thirdArg as FieldSpec, fourthArg as FieldState, fifthArg as InputState,
                secondArg as Function1<Any?, Unit>, sixthArg as Function1<Any?, Unit>, composer,
                ComposerUtils.updateChangedFlags(cmp or 1),
            )
            4 -> AppScreens.infoSection(
                thirdArg as Modifier, firstArg as TextSpec, secondArg as InfoModel, fourthArg as InfoItem,
                fifthArg as String, sixthArg as String, composer, ComposerUtils.updateChangedFlags(cmp or 1),
            )
            else -> ScreenComponents.profileHeader(
                firstArg as ContentScope, thirdArg as Profile, secondArg as Function1<Any?, Unit>,
                fourthArg as Function1<Any?, Unit>, fifthArg as Function0<Unit>, sixthArg as Function0<Unit>,
                composer, ComposerUtils.updateChangedFlags(cmp or 1),
            )
        }
    }
}
