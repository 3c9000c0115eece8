/*
 * Holds the full argument list of a text field call and repeats it as a two-argument composable,
 * choosing TitledText, PlainText or InputField. All three callees get the same fields in the same
 * order; they differ only in the type payload is cast to. The first flag word is passed with its
 * lowest bit set, the second only through updateChangedFlags, and defaultBits unchanged. The
 * incoming changed value is ignored.
 */
package app.ui.compose

import graphics.Shape
import input.TextFieldValue
import input.VisualTransformation
import interaction.StateHolder
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import runtime.Composer
import runtime.updateChangedFlags
import text.TextStyle
import textinput.ContentColors
import app.form.KeyboardActions

/**
 * Restart lambda for the text field variants; [kind] selects which one is recomposed.
 */
class ScreenContentLambda(
    val payload: Any?,
    val onAction: (Any?) -> Unit,
    val modifier: Modifier?,
    val flagOne: Boolean,
    val flagTwo: Boolean,
    val textStyle: TextStyle?,
    val content: ((Composer, Int) -> Unit)?,
    val leadingContent: ((Composer, Int) -> Unit)?,
    val trailingContent: ((Composer, Int) -> Unit)?,
    val bottomBar: ((Composer, Int) -> Unit)?,
    val selected: Boolean,
    val shape: VisualTransformation?,
    val colors: ContentColors?,
    val contentPadding: KeyboardActions?,
    val windowInsets: Boolean,
    val widthPx: Int,
    val heightPx: Int,
    val stateHolder: StateHolder?,
    val fontFamily: Shape?,
    val theme: TextFieldColors?,
    val changedBits: Int,
    val changedBits2: Int,
    val defaultBits: Int,
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Kinds 0 and 1 read payload as a String, and any other kind reads it as a TextFieldValue. A
     * payload of the wrong type throws ClassCastException here, while null passes every cast.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The three calls differ only in the callee, so a new parameter must be added to all
            // of them.
            0 -> TitledText(
                payload as String?, onAction, modifier, flagOne, flagTwo,
                textStyle, content, leadingContent, trailingContent, bottomBar,
                selected, shape, colors, contentPadding, windowInsets, widthPx, heightPx,
                stateHolder, fontFamily, theme, composer,
                updateChangedFlags(changedBits or 1), updateChangedFlags(changedBits2), defaultBits,
            )
            1 -> PlainText(
                payload as String?, onAction, modifier, flagOne, flagTwo,
                textStyle, content, leadingContent, trailingContent, bottomBar,
                selected, shape, colors, contentPadding, windowInsets, widthPx, heightPx,
                stateHolder, fontFamily, theme, composer,
                updateChangedFlags(changedBits or 1), updateChangedFlags(changedBits2), defaultBits,
            )
            else -> InputField(
                payload as TextFieldValue?, onAction, modifier, flagOne, flagTwo,
                textStyle, content, leadingContent, trailingContent, bottomBar,
                selected, shape, colors, contentPadding, windowInsets, widthPx, heightPx,
                stateHolder, fontFamily, theme, composer,
                updateChangedFlags(changedBits or 1), updateChangedFlags(changedBits2), defaultBits,
            )
        }
    }
}
