/*
 * Builds clickable text in which chosen substrings are styled as links and tagged with a URL
 * annotation. Tapping a link opens its address through the platform URI handler. Link substrings
 * are paired with hyperlinks by list position.
 */
package com.pelrenor.uikit.views.textfield

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

@Composable
fun HyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    linkText: List<String>,
    linkTextColor: Color = Color.Blue,
    linkTextFontWeight: FontWeight = FontWeight.Bold,
    linkTextDecoration: TextDecoration = TextDecoration.Underline,
    hyperlinks: List<String> = listOf(""),
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    val annotatedString = AnnotatedString.Builder().apply {
        append(fullText)
        // Only the first occurrence of each link substring is styled. hyperlinks must have an
        // entry at every index of linkText, because it is read by that index.
        linkText.forEachIndexed { index, currentText ->
            val startIndex = fullText.indexOf(currentText)
            // A substring that does not appear in fullText gets no style and no annotation.
            if (startIndex < 0) return@forEachIndexed
            val endIndex = startIndex + currentText.length
            addStyle(
                style = SpanStyle(
                    textDecoration = linkTextDecoration,
                    color = linkTextColor,
                    fontWeight = linkTextFontWeight,
                    fontSize = fontSize,
                ),
                start = startIndex,
                end = endIndex
            )
            addStringAnnotation(
                tag = "URL",
                annotation = hyperlinks[index],
                start = startIndex,
                end = endIndex
            )
        }
        // Applies fontSize to the whole text so the plain parts match the link spans.
        addStyle(
            style = SpanStyle(
                fontSize = fontSize,
            ),
            start = 0,
            end = fullText.length,
        )
    }.toAnnotatedString()

    val uriHandler = LocalUriHandler.current

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset).firstOrNull()?.let { stringAnnotation ->
                var hyperlink = stringAnnotation.item
                // If the hyperlink does not start with "http" add https to it
                if (!hyperlink.startsWith("http") && !hyperlink.startsWith("https")) {
                    hyperlink = "https://$hyperlink"
                }

                uriHandler.openUri(hyperlink)
            }
        },
    )
}
