/*
 * Works as a two-argument composable lambda that, unless recomposition may be skipped, builds the
 * text field's modifier chain and lays it out with a kind-0 TournamentScreenLambda as content. The
 * chain stacks a height taken from fieldState.heightState, a composed line-limit modifier, and a
 * vertical or horizontal scroll modifier picked from the scroller's orientation. After those come
 * the caller's four modifiers, a composed draw modifier and a relocation requester. Each pass also
 * stores the current selection on the scroller so the next pass can tell which selection end
 * moved.
 */
package app.form

import compose.ComposeHelpers
import drawing.DrawLambda
import input.EditValue
import input.OffsetMap
import input.TextTransform
import inspect.Inspection
import kotlin.jvm.internal.Lambda
import providers.StateLambda
import requester.ViewRequester
import runtime.ComposeSupport
import runtime.UiComposer
import runtime.UiComposerImpl
import scroll.Axis
import selection.SelectionController
import textstyle.StyleSpec
import textstyle.TextSpan
import ui.EmptyModifier
import ui.ModifierFactory
import ui.UiModifier
import unit.Dimension
import unit.ScreenDensity

/**
 * Lays out the text field: height, line limits, scrolling and the inner decoration content.
 */
class TournamentLayout(
    val fieldState: FieldState,
    val textStyle: StyleSpec,
    val minLines: Int,
    val maxLines: Int,
    val scroller: ScrollerPosition,
    val value: EditValue,
    val transformation: TextTransform,
    val innerModifier: UiModifier,
    val outerModifier: UiModifier,
    val focusModifier: UiModifier,
    val tailModifier: UiModifier,
    val requester: ViewRequester,
    val manager: SelectionController,
    val enabled: Boolean,
    val readOnly: Boolean,
    val onLayout: Function1<*, *>,
    val offsetMap: OffsetMap,
    val density: ScreenDensity,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        // The previous output is reused only when the masked change bits equal 2 and the composer
        // reports skipping; any other combination rebuilds the whole chain.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
            composer.skipGroupEnd()
        } else {
            val emptyModifier = EmptyModifier.instance
            val state = fieldState
            val sized = androidx.compose.foundation.layout.d_2.h(
                emptyModifier, (state.heightState.value as Dimension).amount, 0.0f, 2,
            )
            val noInspector = Inspection.none
            val lines = minLines
            val maxLineCount = maxLines
            val style = textStyle
            val withLines = ModifierFactory.composed(sized, noInspector, LineHeightFactory(lines, maxLineCount, style))
            val layoutProvider = StateLambda(state, 8)
            val position = scroller
            val orientation = position.orientation.value as Axis
            val editValue = value
            val selection = editValue.selection
            val baseOffset = TextSpan.base
            // Follow whichever selection end moved since the last pass, else the smaller end
            var cursorOffset = (selection shr 32).toInt()
            val previous = position.previousSelection
            // The selection packs one end in the high 32 bits and the other in the low 32 bits.
            // Example: previous (3,3), now (3,7): the high ends match and the low end 7 differs,
            // so 7 is followed. Previous (3,7), now (5,7): the high end 5 is followed at once.
            if (cursorOffset == (previous shr 32).toInt()) {
                cursorOffset = (selection and 0xffffffffL).toInt()
                if (cursorOffset == (0xffffffffL and previous).toInt()) {
                    cursorOffset = TextSpan.min(selection)
                }
            }
            // This must run after the comparison above; storing first would make both ends always
            // match and fall back to the minimum.
            position.previousSelection = editValue.selection
            val text = editValue.text
            val transformed = TransformValidation.apply(transformation, text)
            val ordinal = orientation.ordinal
            val scrollModifier: UiModifier
            // Ordinal 0 selects vertical scrolling and 1 horizontal; any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw NoWhenBranchMatchedException()
                }
                scrollModifier = HorizontalScrollModifier(position, cursorOffset, transformed, layoutProvider)
            } else {
                scrollModifier = VerticalScrollModifier(position, cursorOffset, transformed, layoutProvider)
            }
            val chain = androidx.compose.foundation.relocation.a_2.a(
                ModifierFactory.composed(
                    androidx.compose.ui.draw.a_2.c(withLines).then(scrollModifier)
                        .then(innerModifier).then(outerModifier),
                    noInspector,
                    DrawLambda(style, 5),
                ).then(focusModifier).then(tailModifier),
                requester,
            )
            // maxLineCount lands in the content lambda's flags slot, which kind 0 passes on to
            // FieldMeasurePolicy.
            ComposeHelpers.layoutRoot(
                chain,
                ComposeSupport.composableLambda(
                    composer, -363167407,
                    TournamentScreenLambda(manager, state, enabled, readOnly, onLayout, editValue, offsetMap, density, maxLineCount),
                ),
                composer, 48, 0,
            )
        }
        return Unit
    }
}
