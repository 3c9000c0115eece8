/*
 * Stores every argument of one Text call and, when invoked as a two-argument composable, repeats
 * that call with the new Composer. Two changed words and one default word travel with the
 * arguments. The first changed word gets its lowest bit set, the second passes through
 * updateChangedFlags alone, and the incoming changed value is never read.
 */
package app.ui.compose

import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import runtime.Composer
import runtime.updateChangedFlags
import style.TextAlign
import style.TextDecoration
import text.TextLayoutResult
import text.TextStyle

class TextLabelLambda(
    val text: String,
    val modifier: Modifier?,
    val color: Long,
    val backgroundColor: Long,
    val fontWeight: FontWeight?,
    val fontStyle: FontStyle?,
    val fontSynthesis: FontSynthesis?,
    val letterSpacing: Long,
    val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val onTextLayout: ((TextLayoutResult) -> Unit)?,
    val style: TextStyle?,
    val changedBits: Int,
    val changedBits2: Int,
    val defaultBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // color, backgroundColor, letterSpacing and lineHeight are all Long and are passed by
        // position, so mixing them up would still compile.
        Text(
            text,
            modifier,
            color,
            backgroundColor,
            fontWeight,
            fontStyle,
            fontSynthesis,
            letterSpacing,
            textDecoration,
            textAlign,
            lineHeight,
            overflow,
            softWrap,
            maxLines,
            onTextLayout,
            style,
            composer,
            updateChangedFlags(changedBits or 1),
            updateChangedFlags(changedBits2),
            defaultBits,
        )
    }
}
