/*
 * Formats text-field input by weaving the mask's literal characters between typed ones, and
 * records the dot-free input in unmaskedValue before handing itself to MaskOffsetMapping. Each '#'
 * position is a slot, and literalIndices holds every other mask position.
 */
package app.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.game.ui.MaskOffsetMapping
import java.util.ArrayList

/**
 * Inserts the literal characters of [mask] between the typed characters;
 * '#' marks a slot for a typed character.
 */
class MaskFilter(val mask: String) : VisualTransformation {

    val literalIndices: ArrayList<Int> = arrayListOf<Int>().apply {
        for (index in mask.indices) {
            if (mask[index] != '#') add(index)
        }
    }
    var unmaskedValue: String = ""

    override fun filter(text: AnnotatedString): TransformedText {
        // Dots are stripped first, so a dot in the text never fills a slot. With mask "##.##" and
        // input "1234", literalIndices is [2], and the loop emits '1' and '2', then the literal
        // '.', then '3' and '4', giving "12.34". Literals after the last typed character are not
        // appended.
        val numbers = text.text.replace(".", "")
        val maskedValue = buildString {
            var maskIndex = 0
            for (i in numbers.indices) {
                val currentChar = numbers[i]

                while (maskIndex in literalIndices) {
                    append(mask[maskIndex])
                    maskIndex++
                }
                append(currentChar)
                maskIndex++
            }
        }
        unmaskedValue = numbers
        return TransformedText(
            text = AnnotatedString(maskedValue),
            offsetMapping = MaskOffsetMapping(maskFilter = this))
    }
}
