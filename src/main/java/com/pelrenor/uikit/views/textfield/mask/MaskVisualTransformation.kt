package com.pelrenor.uikit.views.textfield.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows typed characters through [mask]: each '#' takes the next character, any other mask
 * character is written in front of it. "(###)-###" shows "12345" as "(123)-45".
 */
class MaskVisualTransformation(private val mask: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        // Where each typed character lands in the shown text; the last entry is the end.
        val positions = IntArray(text.length + 1)
        var m = 0
        text.text.forEachIndexed { i, char ->
            while (m < mask.length && mask[m] != '#') out.append(mask[m++])
            positions[i] = out.length
            out.append(char)
            if (m < mask.length) m++
        }
        positions[text.length] = out.length
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = positions[offset.coerceIn(0, text.length)]
            override fun transformedToOriginal(offset: Int) = (0 until text.length).count { positions[it] < offset }
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
